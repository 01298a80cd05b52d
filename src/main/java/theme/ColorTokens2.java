/*
 * Defines a palette of Compose colors as static long fields, each filled once at class load by
 * ColorKt.Color from a packed ARGB long. Compose's Color is a value class, so Java code sees each
 * field as its long form and passes it wherever a Color is expected. Reading any field triggers
 * the whole static block, which runs every ColorKt.Color call in source order.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorTokens2 {
    public static final long COLOR_CB0372;
    public static final long COLOR_E2007A;
    public static final long COLOR_F4007D;
    public static final long COLOR_F33C93;
    public static final long COLOR_FFED00;
    public static final long COLOR_222222;
    public static final long COLOR_FFFFFF;
    public static final long COLOR_005EBB;
    public static final long COLOR_379EF1;
    public static final long COLOR_E2F1FC;
    public static final long COLOR_007C27;
    public static final long COLOR_51BA62;
    public static final long COLOR_E6F5E8;
    public static final long COLOR_CB0F1B;
    public static final long COLOR_EA6C6B;
    public static final long COLOR_FFEAED;
    public static final long COLOR_272727;
    public static final long COLOR_686868;
    public static final long COLOR_7C7C7C;
    public static final long COLOR_A6A6A6;
    public static final long COLOR_C4C4C4;
    public static final long COLOR_E6E6E6;
    public static final long COLOR_F1F1F1;
    public static final long COLOR_FBFBFB;

    static {
        // The calls run during class initialization, so an exception in any one fails the class's
        // initialization and later access to the class also fails.
        ColorKt.Color(4287562595L);
        ColorKt.Color(4290052973L);
        COLOR_CB0372 = ColorKt.Color(4291494770L);
        // The same argument is used again further down, so that later call yields a value equal to
        // this field.
        COLOR_E2007A = ColorKt.Color(4293001338L);
        COLOR_F4007D = ColorKt.Color(4294180989L);
        COLOR_F33C93 = ColorKt.Color(4294130835L);
        ColorKt.Color(4294206120L);
        ColorKt.Color(4294283714L);
        ColorKt.Color(4294491354L);
        ColorKt.Color(4294764016L);
        ColorKt.Color(4293001338L);
        COLOR_FFED00 = ColorKt.Color(4294962432L);
        COLOR_222222 = ColorKt.Color(4280427042L);
        COLOR_FFFFFF = ColorKt.Color(4294967295L);
        ColorKt.Color(4278206620L);
        COLOR_005EBB = ColorKt.Color(4278214331L);
        ColorKt.Color(4278349517L);
        ColorKt.Color(4278485216L);
        ColorKt.Color(4278423278L);
        COLOR_379EF1 = ColorKt.Color(4281835249L);
        ColorKt.Color(4284329970L);
        ColorKt.Color(4287415798L);
        ColorKt.Color(4290370553L);
        COLOR_E2F1FC = ColorKt.Color(4293063164L);
        ColorKt.Color(4278213907L);
        COLOR_007C27 = ColorKt.Color(4278221863L);
        ColorKt.Color(4279471410L);
        ColorKt.Color(4280459069L);
        ColorKt.Color(4281118278L);
        COLOR_51BA62 = ColorKt.Color(4283546210L);
        ColorKt.Color(4285711998L);
        ColorKt.Color(4288468643L);
        ColorKt.Color(4291028679L);
        COLOR_E6F5E8 = ColorKt.Color(4293326312L);
        ColorKt.Color(4290521600L);
        ColorKt.Color(4292098304L);
        ColorKt.Color(4293017604L);
        ColorKt.Color(4293871370L);
        ColorKt.Color(4294593807L);
        ColorKt.Color(4294666295L);
        ColorKt.Color(4294739036L);
        ColorKt.Color(4294813578L);
        ColorKt.Color(4294887864L);
        ColorKt.Color(4294699238L);
        ColorKt.Color(4290576396L);
        COLOR_CB0F1B = ColorKt.Color(4291497755L);
        ColorKt.Color(4292352802L);
        ColorKt.Color(4293535784L);
        ColorKt.Color(4294521896L);
        ColorKt.Color(4294199622L);
        COLOR_EA6C6B = ColorKt.Color(4293553259L);
        ColorKt.Color(4294153877L);
        ColorKt.Color(4294953935L);
        COLOR_FFEAED = ColorKt.Color(4294961901L);
        COLOR_272727 = ColorKt.Color(4280756007L);
        ColorKt.Color(4282927176L);
        COLOR_686868 = ColorKt.Color(4285032552L);
        COLOR_7C7C7C = ColorKt.Color(4286348412L);
        COLOR_A6A6A6 = ColorKt.Color(4289111718L);
        COLOR_C4C4C4 = ColorKt.Color(4291085508L);
        COLOR_E6E6E6 = ColorKt.Color(4293322470L);
        COLOR_F1F1F1 = ColorKt.Color(4294046193L);
        ColorKt.Color(4294440951L);
        COLOR_FBFBFB = ColorKt.Color(4294704123L);
    }
}
