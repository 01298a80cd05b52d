/*
 * Pairs an int type with a set of option strings. The varargs are copied into a HashSet, so
 * duplicate options collapse to one. DEFAULT has no options; NONE has the single option "none".
 */
package app.consent;

import java.util.Arrays;
import java.util.HashSet;

public final class ConstraintType {

    public static final ConstraintType DEFAULT = new ConstraintType(4);
    public static final ConstraintType NONE = new ConstraintType(4, "none");

    public final int type;
    public final HashSet options;

    static {
        // Created at class initialization and not kept
        new ConstraintType(3, "none");
    }

    public ConstraintType(final int type, final String... options) {
        // A type of 0 is rejected with an exception before any field is set.
        if (type == 0) {
            throw new NullPointerException("ConstraintType cannot be null");
        }
        this.type = type;
        this.options = new HashSet<>(Arrays.asList(options));
    }

}
