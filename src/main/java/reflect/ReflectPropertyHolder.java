/*
 * Declares getProperty, which returns a ReflectPropertyCore, for accessor types to implement.
 */
package reflect;

public interface ReflectPropertyHolder {
    ReflectPropertyCore getProperty();
}
