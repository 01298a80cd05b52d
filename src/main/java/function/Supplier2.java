/*
 * Single-method contract that produces an object on demand, with no arguments.
 */
package function;

public interface Supplier2 {
    Object get();
}
