/*
 * Property view whose get and getDelegate each take a receiver object.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectDelegatedProperty extends ReflectPropertyCore, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    ReflectGetterBase getGetter();
}
