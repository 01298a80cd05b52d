/*
 * Describes a reflected type parameter by its name, upper bounds and variance.
 */
package reflect;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KVariance;

import java.util.List;

public interface ReflectTypeParameter extends KClassifier {
    String getName();

    List getUpperBounds();

    KVariance getVariance();
}
