/*
 * Property read without a receiver through get, exposing a Function0-based getter.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface ReflectGetterProperty extends ReflectPropertyCore, Function0 {
    Object get();

    ReflectGetterFunction getGetter();
}
