package reflect;

import kotlin.jvm.functions.Function2;

/**
 * getGetter narrows the return type to ReflectSetterBase, which is Function2-based.
 */
public interface ReflectLateinitProperty extends ReflectPropertyCore, Function2 {
    ReflectSetterBase getGetter();
}
