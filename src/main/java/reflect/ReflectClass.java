package reflect;

import java.util.List;

/**
 * Redeclaring hashCode here does not force an override; Object's version still applies.
 */
public interface ReflectClass extends ReflectDeclarationContainer, Annotated, ReflectClassifier {
    Object getObjectInstance();

    String getQualifiedName();

    String getSimpleName();

    List getTypeParameters();

    @Override
    int hashCode();

    boolean isAbstract();

    boolean isInner();

    boolean isInstance(Object value);

    boolean isSealed();

    boolean isValue();
}
