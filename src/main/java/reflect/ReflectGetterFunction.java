package reflect;

import lambdas.ActionCallback;

/**
 * Returned by ReflectGetterProperty.getGetter; adds the ActionCallback type to the holder.
 */
public interface ReflectGetterFunction extends ReflectPropertyGetterHolder, ActionCallback {
}
