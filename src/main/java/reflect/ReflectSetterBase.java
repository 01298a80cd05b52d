package reflect;

import lambdas.BinaryFunction;

/**
 * Returned by ReflectLateinitProperty.getGetter; adds the BinaryFunction type to the holder.
 */
public interface ReflectSetterBase extends ReflectPropertyGetterHolder, BinaryFunction {
}
