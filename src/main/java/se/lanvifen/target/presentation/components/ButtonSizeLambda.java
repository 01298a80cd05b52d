/*
 * Captures six values and, on each two-argument invoke, passes them in the same order, followed by
 * both call arguments, to the large, medium or small button function picked by kind.
 */
package se.lanvifen.target.presentation.components;

import se.lanvifen.target.presentation.base.DrawableData;
import se.lanvifen.target.presentation.base.TextData;

// Large, medium and small button lambdas merged into one class; kind selects the body that runs.
public final class ButtonSizeLambda implements nk.n_2 {
    public final int kind;
    public final TextData second;
    public final long third;
    public final DrawableData fourth;
    public final DrawableData fifth;
    public final boolean sixth;
    public final int seventh;

    /**
     * kind is the last parameter here but the first field. The six captured values keep their
     * parameter order all the way to the target.
     */
    public ButtonSizeLambda(TextData second, long third, DrawableData fourth, DrawableData fifth, boolean sixth, int seventh, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return LargeButtonKt.LargeButton$lambda$35(second, third, fourth, fifth, sixth, seventh, (g1.l) p1, (Integer) p2);
            case 1:
                return MediumButtonKt.MediumButtonLite$lambda$19(second, third, fourth, fifth, sixth, seventh, (g1.l) p1, (Integer) p2);
            // Any kind other than 0 and 1 runs SmallButton, including out-of-range values.
            default:
                return SmallButtonKt.SmallButton$lambda$28(second, third, fourth, fifth, sixth, seventh, (g1.l) p1, (Integer) p2);
        }
    }
}
