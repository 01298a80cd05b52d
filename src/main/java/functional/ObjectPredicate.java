/*
 * Tests one untyped Object argument and returns true or false.
 */
package functional;

public interface ObjectPredicate {
    boolean test(Object p1);
}
