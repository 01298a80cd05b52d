/*
 * Second empty marker interface, declaring no methods and separate from MarkerA.
 */
package functional;

public interface MarkerB {
}
