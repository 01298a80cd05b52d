/*
 * Callback that takes two untyped Object arguments and returns no result.
 */
package functional;

public interface ObjectBiConsumer {
    void accept(Object p1, Object p2);
}
