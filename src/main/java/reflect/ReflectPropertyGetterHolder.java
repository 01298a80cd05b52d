/*
 * Function type that also reports a property through getProperty; the getter interfaces extend it.
 */
package reflect;

public interface ReflectPropertyGetterHolder extends ReflectPropertyHolder, ReflectFunction {
}
