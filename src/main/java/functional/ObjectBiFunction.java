/*
 * Maps two untyped Object arguments to a single Object result.
 */
package functional;

public interface ObjectBiFunction {
    Object apply(Object p1, Object p2);
}
