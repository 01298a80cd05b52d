package reflect;

import core.KotlinMetadata;

/**
 * Reflective function info with extra metadata.
 */
public interface ReflectFunction extends ReflectCallable, KotlinMetadata {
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
