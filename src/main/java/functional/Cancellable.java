/*
 * Single-method callback interface whose cancel takes no arguments and returns nothing.
 */
package functional;

public interface Cancellable {
    void cancel();
}
