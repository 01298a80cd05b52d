/*
 * Uses one Class as both a filter and a mapper. test checks isInstance and apply casts.
 */
package util.functions;

import functional.ObjectFunction;
import functional.ObjectPredicate;

public final class CastFunction implements ObjectFunction, ObjectPredicate  {
    public final Class type;


    public CastFunction(Class type) {
        this.type = type;
    }

    @Override
    public Object apply(Object value) {
        // Throws ClassCastException for a non-instance and returns null for null, while test
        // rejects null.
        return type.cast(value);
    }

    @Override
    public boolean test(Object value) {
        return type.isInstance(value);
    }
}
