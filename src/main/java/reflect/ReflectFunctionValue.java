package reflect;

import kotlin.jvm.functions.Function3;

/**
 * Combines ReflectCallableFunction with Function3 and adds no methods.
 */
public interface ReflectFunctionValue extends ReflectCallableFunction, Function3 {
}
