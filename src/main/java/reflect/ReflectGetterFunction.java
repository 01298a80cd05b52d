package reflect;

import kotlin.jvm.functions.Function0;

/**
 * Returned by ReflectGetterProperty.getGetter; adds the Function0 type to the holder.
 */
public interface ReflectGetterFunction extends ReflectPropertyGetterHolder, Function0 {
}
