/*
 * Builds a table at class load, sized to KVariance.values(), and fills slots 0, 1 and 2 with 1, 2
 * and 3.
 */
package reflect;

import kotlin.reflect.KVariance;

public abstract class VarianceMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        // Each store sits in its own try that catches NoSuchFieldError, so a store that fails
        // leaves its slot at 0.
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
