/*
 * Adds getSetter, returning a ReflectCallableFunction, to the core property view.
 */
package reflect;

public interface ReflectPropertyBase extends ReflectPropertyCore {
    ReflectCallableFunction getSetter();
}
