package reflect;

import kotlin.Function;

/**
 * Reflective function info with extra metadata.
 */
public interface ReflectFunction extends ReflectCallable, Function {
    /**
     * isSuspend is redeclared from ReflectCallable; both share one implementation.
     */
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    @Override
    boolean isSuspend();
}
