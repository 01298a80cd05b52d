/*
 * Joins ReflectPropertyHolder and ReflectFunction into one type and adds no methods.
 */
package reflect;

public interface ReflectCallableFunction extends ReflectPropertyHolder, ReflectFunction {
}
