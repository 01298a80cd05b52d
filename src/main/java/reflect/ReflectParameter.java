package reflect;

/**
 * One parameter: position, kind, name, type, plus optional and vararg flags.
 */
public interface ReflectParameter extends Annotated {
    int getIndex();

    ReflectParameterKind getKind();

    String getName();

    ReflectType getType();

    boolean isOptional();

    boolean isVararg();
}
