/*
 * Callback that takes one untyped Object argument and returns no result.
 */
package functional;

public interface ObjectConsumer {
    void accept(Object p1);
}
