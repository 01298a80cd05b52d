/*
 * Describes a reflected class: its names, type parameters, object instance and kind checks.
 * isInstance tests a value against the class, and hashCode is redeclared.
 */
package reflect;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KClassifier;

import java.util.List;

public interface ReflectClass extends KDeclarationContainer, Annotated, KClassifier {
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
