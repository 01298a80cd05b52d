package reflect;

import lambdas.TernaryFunction;

/**
 * Combines ReflectCallableFunction with TernaryFunction and adds no methods.
 */
public interface ReflectFunctionValue extends ReflectCallableFunction, TernaryFunction {
}
