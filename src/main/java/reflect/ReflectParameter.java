/*
 * Describes one reflected parameter: its position, kind, name and type, and whether it is optional
 * or vararg.
 */
package reflect;

import kotlin.reflect.KParameter;

public interface ReflectParameter extends Annotated {
    int getIndex();

    KParameter.Kind getKind();

    String getName();

    ReflectType getType();

    boolean isOptional();

    boolean isVararg();
}
