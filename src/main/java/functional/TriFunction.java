/*
 * Maps three untyped Object arguments to a single Object result.
 */
package functional;

public interface TriFunction {
    Object apply(Object p1, Object p2, Object p3);
}
