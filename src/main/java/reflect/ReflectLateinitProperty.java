package reflect;

import lambdas.BinaryFunction;

/**
 * getGetter narrows the return type to ReflectSetterBase, which is BinaryFunction-based.
 */
public interface ReflectLateinitProperty extends ReflectPropertyCore, BinaryFunction {
    ReflectSetterBase getGetter();
}
