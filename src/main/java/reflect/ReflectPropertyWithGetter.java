/*
 * Joins ReflectLateinitProperty and ReflectPropertyBase into one type and adds no methods.
 */
package reflect;

public interface ReflectPropertyWithGetter extends ReflectLateinitProperty, ReflectPropertyBase {
}
