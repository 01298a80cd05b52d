/*
 * Restarts either the block sheet screen or its sheet buttons through one two-argument invoke. It
 * forwards the captured view model and index ahead of the two cast call arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import g1.l;

import nk.n_2;

// Shared recomposition lambda for the block sheet; switching_field selects the target.
public final class BlockSheetContentLambda implements n_2 {
    public final int switching_field;
    public final IBlockHardwareViewModel model;
    public final int $index$inlined;

    /**
     * The int i is the forwarded index and i2 is the selector; every selector other than 0
     * restarts the sheet buttons.
     */
    public BlockSheetContentLambda(IBlockHardwareViewModel iBlockHardwareViewModel, int i, int i2) {
        this.switching_field = i2;
        this.model = iBlockHardwareViewModel;
        this.$index$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        l composer = (l) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BlockSheetScreenKt.restartSheetScreen(this.model, this.$index$inlined, composer, iIntValue);
            default:
                return BlockSheetScreenKt.restartSheetButtons(this.model, this.$index$inlined, composer, iIntValue);
        }
    }
}
