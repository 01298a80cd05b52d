package theme;

import graphics.ArgbColorFactory;

/**
 * Colour tokens built once at class load; each static final field is assigned exactly once below.
 */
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
        // The literals are long because each is above Integer.MAX_VALUE and would not compile as
        // an int. Calls whose result is not stored still run, in this order, the first time the
        // class is initialized.
        ArgbColorFactory.fromArgb(4287562595L);
        ArgbColorFactory.fromArgb(4290052973L);
        // Only the assignments to the named fields are visible to callers. Moving a line keeps its
        // value as long as the line keeps its own literal, because no line depends on another.
        COLOR_CB0372 = ArgbColorFactory.fromArgb(4291494770L);
        COLOR_E2007A = ArgbColorFactory.fromArgb(4293001338L);
        COLOR_F4007D = ArgbColorFactory.fromArgb(4294180989L);
        COLOR_F33C93 = ArgbColorFactory.fromArgb(4294130835L);
        ArgbColorFactory.fromArgb(4294206120L);
        ArgbColorFactory.fromArgb(4294283714L);
        ArgbColorFactory.fromArgb(4294491354L);
        ArgbColorFactory.fromArgb(4294764016L);
        // Passes the same literal as the COLOR_E2007A line above; nothing stores the result.
        ArgbColorFactory.fromArgb(4293001338L);
        COLOR_FFED00 = ArgbColorFactory.fromArgb(4294962432L);
        COLOR_222222 = ArgbColorFactory.fromArgb(4280427042L);
        // The largest literal in the table; every argument lies between Integer.MAX_VALUE and this
        // value.
        COLOR_FFFFFF = ArgbColorFactory.fromArgb(4294967295L);
        ArgbColorFactory.fromArgb(4278206620L);
        COLOR_005EBB = ArgbColorFactory.fromArgb(4278214331L);
        ArgbColorFactory.fromArgb(4278349517L);
        ArgbColorFactory.fromArgb(4278485216L);
        ArgbColorFactory.fromArgb(4278423278L);
        COLOR_379EF1 = ArgbColorFactory.fromArgb(4281835249L);
        ArgbColorFactory.fromArgb(4284329970L);
        ArgbColorFactory.fromArgb(4287415798L);
        ArgbColorFactory.fromArgb(4290370553L);
        COLOR_E2F1FC = ArgbColorFactory.fromArgb(4293063164L);
        ArgbColorFactory.fromArgb(4278213907L);
        COLOR_007C27 = ArgbColorFactory.fromArgb(4278221863L);
        ArgbColorFactory.fromArgb(4279471410L);
        ArgbColorFactory.fromArgb(4280459069L);
        ArgbColorFactory.fromArgb(4281118278L);
        COLOR_51BA62 = ArgbColorFactory.fromArgb(4283546210L);
        ArgbColorFactory.fromArgb(4285711998L);
        ArgbColorFactory.fromArgb(4288468643L);
        ArgbColorFactory.fromArgb(4291028679L);
        COLOR_E6F5E8 = ArgbColorFactory.fromArgb(4293326312L);
        ArgbColorFactory.fromArgb(4290521600L);
        ArgbColorFactory.fromArgb(4292098304L);
        ArgbColorFactory.fromArgb(4293017604L);
        ArgbColorFactory.fromArgb(4293871370L);
        ArgbColorFactory.fromArgb(4294593807L);
        ArgbColorFactory.fromArgb(4294666295L);
        ArgbColorFactory.fromArgb(4294739036L);
        ArgbColorFactory.fromArgb(4294813578L);
        ArgbColorFactory.fromArgb(4294887864L);
        ArgbColorFactory.fromArgb(4294699238L);
        ArgbColorFactory.fromArgb(4290576396L);
        COLOR_CB0F1B = ArgbColorFactory.fromArgb(4291497755L);
        ArgbColorFactory.fromArgb(4292352802L);
        ArgbColorFactory.fromArgb(4293535784L);
        ArgbColorFactory.fromArgb(4294521896L);
        ArgbColorFactory.fromArgb(4294199622L);
        COLOR_EA6C6B = ArgbColorFactory.fromArgb(4293553259L);
        ArgbColorFactory.fromArgb(4294153877L);
        ArgbColorFactory.fromArgb(4294953935L);
        COLOR_FFEAED = ArgbColorFactory.fromArgb(4294961901L);
        // From here to the end the named fields alternate with calls whose result is not stored;
        // match each name to its own line when editing.
        COLOR_272727 = ArgbColorFactory.fromArgb(4280756007L);
        ArgbColorFactory.fromArgb(4282927176L);
        COLOR_686868 = ArgbColorFactory.fromArgb(4285032552L);
        COLOR_7C7C7C = ArgbColorFactory.fromArgb(4286348412L);
        COLOR_A6A6A6 = ArgbColorFactory.fromArgb(4289111718L);
        COLOR_C4C4C4 = ArgbColorFactory.fromArgb(4291085508L);
        COLOR_E6E6E6 = ArgbColorFactory.fromArgb(4293322470L);
        COLOR_F1F1F1 = ArgbColorFactory.fromArgb(4294046193L);
        ArgbColorFactory.fromArgb(4294440951L);
        COLOR_FBFBFB = ArgbColorFactory.fromArgb(4294704123L);
    }
}
