/*
 * Three float size constants, each assigned once in the static initializer below.
 */
package app.compose.bridge;

public final class DimensionConstants {
    public static final float LargeSize;
    public static final float MediumSize;
    public static final float SmallSize;

    static {
        LargeSize = 640;
        SmallSize = 56;
        MediumSize = 125;
    }
}
