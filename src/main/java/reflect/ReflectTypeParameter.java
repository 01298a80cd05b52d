package reflect;

import java.util.List;

/**
 * A classifier for a type parameter, giving its name, upper bounds and variance.
 */
public interface ReflectTypeParameter extends ReflectClassifier {
    String getName();

    List getUpperBounds();

    Variance getVariance();
}
