/*
 * Adapts nine label-row content functions of LabelRowKt to the two-argument n_2 interface. The
 * constructor captures text, size, flag, changed and defaultMask. Each invoke call casts its first
 * argument to l, unboxes the second as an int and passes all seven values, in that order, to the
 * function chosen by variant. Values 0 through 7 each map to one named style, and every other
 * value falls back to the default row.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import g1.l;

import nk.n_2;

public final class LabelRowFunction implements n_2 {

    /**
     * Fixed per instance, and the switch has a default branch, so an out-of-range value such as 9
     * or -1 does not fail but renders the default label row.
     */
    public final int variant;
    public final String text;
    public final Label.Size size;
    public final boolean flag;
    public final int changed;
    /**
     * Passed through unchanged next to changed, and nothing in this class reads its bits, so the
     * LabelRowKt function that receives it decides their meaning.
     */
    public final int defaultMask;

    public LabelRowFunction(String text, Label.Size size, boolean flag, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.text = text;
        this.size = size;
        this.flag = flag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                l composer = (l) composerArg;
                // The unboxing throws NullPointerException if flagsArg is null and
                // ClassCastException if it is not an Integer, before any label function runs;
                // every branch below repeats the same two casts.
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.infoLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 1: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.successLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 2: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.dangerLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 3: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.badgeBoostLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 4: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.brandLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 5: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.primaryLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 6: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.badgeLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            case 7: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return LabelRowKt.outlineLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
            default: {
                l composer = (l) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Reached for variant 8 and for any value not matched by the cases above.
                return LabelRowKt.defaultLabelRowLambda(this.text, this.size, this.flag, this.changed, this.defaultMask, composer, intValue);
            }
        }
    }
}
