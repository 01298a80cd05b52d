/*
 * Receiver-taking property whose set writes a value on a receiver; its setter is Function2-based.
 */
package reflect;

public interface ReflectMutableProperty1 extends ReflectDelegatedProperty, ReflectPropertyBase {
    ReflectSetterFunction getSetter();

    void set(Object receiver, Object value);
}
