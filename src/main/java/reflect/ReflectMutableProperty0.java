/*
 * Receiverless property that also exposes a Function1-based setter through getSetter.
 */
package reflect;

public interface ReflectMutableProperty0 extends ReflectGetterProperty, ReflectPropertyBase {
    ReflectFunctionComplete getSetter();
}
