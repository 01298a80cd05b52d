/*
 * Combines ReflectPropertyGetterHolder with Function1; ReflectDelegatedProperty.getGetter returns
 * this type.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectGetterBase extends ReflectPropertyGetterHolder, Function1 {
}
