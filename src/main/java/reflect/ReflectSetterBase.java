package reflect;

import kotlin.jvm.functions.Function2;

/**
 * Returned by ReflectLateinitProperty.getGetter; adds the Function2 type to the holder.
 */
public interface ReflectSetterBase extends ReflectPropertyGetterHolder, Function2 {
}
