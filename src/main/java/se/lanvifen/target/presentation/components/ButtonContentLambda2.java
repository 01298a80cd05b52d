/*
 * Holds the thirteen arguments of one button call and replays them when invoked with two more
 * arguments, so one class serves three button sizes. The variant field picks the target: 0 goes to
 * LargeButtonKt.recomposeLargeButton, 1 goes to MediumButtonKt.invokeMediumButton, and every other
 * value goes to SmallButtonKt.invokeSmallButton. All three get the same twelve stored values in
 * the same order, then the first invoke argument cast to g1.l and the second unboxed from Integer.
 */
package se.lanvifen.target.presentation.components;

import nk.a_2;

import se.lanvifen.target.presentation.base.DrawableData;
import se.lanvifen.target.presentation.base.TextData;

public final class ButtonContentLambda2 implements nk.n_2 {
    public final int variant;
    public final s1.s_2 modifier;
    public final TextData text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final DrawableData firstDrawable;
    public final DrawableData secondDrawable;
    public final a_2 onClick;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last parameter even though it is assigned first; the other twelve parameters
     * follow exactly the order the target functions take them in.
     */
    public ButtonContentLambda2(s1.s_2 modifier, TextData text, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, DrawableData firstDrawable, DrawableData secondDrawable, a_2 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.firstDrawable = firstDrawable;
        this.secondDrawable = secondDrawable;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 must be a non-null Integer: null throws NullPointerException on unboxing,
                // and any other type throws ClassCastException, before the button function runs.
                return LargeButtonKt.recomposeLargeButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.firstDrawable, this.secondDrawable, this.onClick, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
            case 1:
                return MediumButtonKt.invokeMediumButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.firstDrawable, this.secondDrawable, this.onClick, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
            // Any variant other than 0 or 1, including negative ones, lands here; for example,
            // variant 2 and variant 7 both call invokeSmallButton.
            default:
                return SmallButtonKt.invokeSmallButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.firstDrawable, this.secondDrawable, this.onClick, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
        }
    }
}
