/*
 * Holds a label, a Modifier2, an ActionCallback and two int values, and forwards them to one of
 * three composable functions when invoked with a Composer and an Integer. The case index, fixed at
 * construction, chooses the target. Every target receives the stored values in the same order,
 * followed by both call arguments, and invoke returns that target's result.
 */
package app.compose.lambda;

import runtime.Composer;
import modifier.Modifier2;

import callbacks.ActionCallback;
import callbacks.BinaryFunction;

import se.lanvifen.target.presentation.components.AddFloatingActionButtonKt;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.common.ActivateESimNextBestActionKt;

public final class BoundComposeLambda2 implements BinaryFunction {
    public final int caseIndex;
    public final ActionCallback content;
    public final int changedBits;
    public final int defaultBits;
    public final String label;
    public final Modifier2 modifier;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 and 1 are matched explicitly, so any other index, such as 2 or -1, falls through
        // to refillSelectNumberContent.
        switch (this.caseIndex) {
            case 0:
                return ActivateESimNextBestActionKt.nextBestActionBlock(this.label, this.modifier, this.content, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 1:
                return AddFloatingActionButtonKt.rerunAddFloatingActionButton(this.label, this.modifier, this.content, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            default:
                return RefillSelectNumberScreenKt.refillSelectNumberContent(this.label, this.modifier, this.content, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
        }
    }

    /**
     * The last int becomes the case index, and the parameter order differs from the other
     * constructor.
     */
    public BoundComposeLambda2(Modifier2 modifier2, String str, ActionCallback actionCallback, int i, int i1, int i2) {
        this.caseIndex = i2;
        this.modifier = modifier2;
        this.label = str;
        this.content = actionCallback;
        this.changedBits = i;
        this.defaultBits = i1;
    }

    /**
     * This constructor always targets case 0, nextBestActionBlock.
     */
    public BoundComposeLambda2(String str, Modifier2 modifier2, ActionCallback actionCallback, int i, int i2) {
        this.caseIndex = 0;
        this.label = str;
        this.modifier = modifier2;
        this.content = actionCallback;
        this.changedBits = i;
        this.defaultBits = i2;
    }
}
