package reflect;

import lambdas.BinaryFunction;

/**
 * Combines ReflectCallableFunction with BinaryFunction and adds no methods.
 */
public interface ReflectSetterFunction extends ReflectCallableFunction, BinaryFunction {
}
