package reflect;

import kotlin.jvm.functions.Function2;

/**
 * getGetter narrows the return type to ReflectSetterBase, which is BinaryFunction-based.
 */
public interface ReflectLateinitProperty extends ReflectPropertyCore, Function2 {
    ReflectSetterBase getGetter();
}
