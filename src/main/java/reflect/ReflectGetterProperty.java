package reflect;

import lambdas.ActionCallback;

/**
 * get takes no receiver; getGetter narrows the return type from ReflectPropertyCore.
 */
public interface ReflectGetterProperty extends ReflectPropertyCore, ActionCallback {
    Object get();

    ReflectGetterFunction getGetter();
}
