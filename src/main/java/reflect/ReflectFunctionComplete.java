/*
 * Combines ReflectCallableFunction with Function1 and adds no methods of its own.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectFunctionComplete extends ReflectCallableFunction, Function1 {
}
