package reflect;

import kotlin.jvm.functions.Function2;

/**
 * Combines ReflectCallableFunction with Function2 and adds no methods.
 */
public interface ReflectSetterFunction extends ReflectCallableFunction, Function2 {
}
