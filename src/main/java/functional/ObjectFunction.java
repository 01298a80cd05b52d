/*
 * Maps one untyped Object argument to a single Object result.
 */
package functional;

public interface ObjectFunction {
    Object apply(Object p1);
}
