package reflect;

import kotlin.jvm.functions.Function2;

/**
 * Combines ReflectCallableFunction with BinaryFunction and adds no methods.
 */
public interface ReflectSetterFunction extends ReflectCallableFunction, Function2 {
}
