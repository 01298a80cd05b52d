/*
 * Property view of a callable, giving its getter plus const and lateinit checks.
 */
package reflect;

public interface ReflectPropertyCore extends ReflectCallable {
    ReflectPropertyGetterHolder getGetter();

    boolean isConst();

    boolean isLateinit();
}
