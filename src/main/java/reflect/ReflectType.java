/*
 * Describes a reflected type by its arguments, its classifier and its nullability marker.
 */
package reflect;

import kotlin.reflect.KClassifier;

import java.util.List;

public interface ReflectType extends Annotated {
    List getArguments();

    KClassifier getClassifier();

    boolean isMarkedNullable();
}
