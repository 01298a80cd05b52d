/*
 * Restarts one of three view-state screens through a single two-argument invoke: the hardware
 * content, the sheet, or the sheet content. Each target receives the captured state, model and
 * index, followed by the cast first argument and the unboxed second.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import g1.l;

import nk.n_2;

// Shared recomposition lambda for view-state screens; switching_field selects the target.
public final class BlockViewStateLambda implements n_2 {
    public final int switching_field;
    public final IBlockHardwareViewModel.ViewState state;
    public final IBlockHardwareViewModel model;
    public final int $index$inlined;

    /**
     * The parameter order is state, model, index, selector; the selector comes last even though it
     * is stored first.
     */
    public BlockViewStateLambda(IBlockHardwareViewModel.ViewState viewState, IBlockHardwareViewModel iBlockHardwareViewModel, int i, int i2) {
        this.switching_field = i2;
        this.state = viewState;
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
                return BlockHardwareScreenKt.restartContent(this.state, this.model, this.$index$inlined, composer, iIntValue);
            case 1:
                return BlockSheetScreenKt.restartSheet(this.state, this.model, this.$index$inlined, composer, iIntValue);
            // Reached for selector 2 and for any value other than 0 or 1.
            default:
                return BlockSheetScreenKt.restartSheetContent(this.state, this.model, this.$index$inlined, composer, iIntValue);
        }
    }
}
