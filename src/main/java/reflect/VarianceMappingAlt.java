/*
 * Has the same shape as VarianceMapping with the first two slots swapped: slot 1 gets 1, slot 0
 * gets 2 and slot 2 gets 3.
 */
package reflect;

import kotlin.reflect.KVariance;

public abstract class VarianceMappingAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        // So mapping[0] reads 2 here but 1 in VarianceMapping; each store is guarded against
        // NoSuchFieldError on its own.
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
