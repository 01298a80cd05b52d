package reflect;

public abstract class VarianceMappingAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's length; slots not set below keep the value 0.
        int[] mapping = new int[Variance.values().length];
        // Slots 0 and 1 are set in the reverse way to VarianceMapping; slot 2 matches.
        try {
            Variance variance = Variance.INVARIANT;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
