/*
 * Tests two untyped Object arguments and returns a boolean verdict.
 */
package functional;

public interface ObjectBiPredicate {
    boolean test(Object p1, Object p2);
}
