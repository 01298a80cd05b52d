/*
 * Bundles five captured values with a selector so that one two-argument invoke can render either
 * the main constraint layout content or its sheet variant. Both branches forward the same captured
 * values, followed by the two call arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import g1.l;

import nk.n_2;

import u3.e_2;

// Shared constraint-layout content lambda; switching_field selects which body runs.
public final class BlockDataLambda implements n_2 {
    public final int switching_field;
    public final u3.k $data;
    public final IBlockHardwareViewModel.ViewState $viewState;
    public final IBlockHardwareViewModel $this_apply;
    public final e_2 $infoTextConfig;
    public final int $position;

    /**
     * The fifth parameter becomes $position and the sixth the selector, so swapping the two
     * trailing ints silently changes which body runs.
     */
    public BlockDataLambda(u3.k buttonBarData, IBlockHardwareViewModel.ViewState viewState, IBlockHardwareViewModel iBlockHardwareViewModel, e_2 constraintConfig, int i, int i2) {
        this.switching_field = i2;
        this.$data = buttonBarData;
        this.$viewState = viewState;
        this.$this_apply = iBlockHardwareViewModel;
        this.$infoTextConfig = constraintConfig;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                l composer = (l) obj;
                // obj2 is unboxed from Integer, so a null second argument throws
                // NullPointerException and any other type throws ClassCastException.
                int iIntValue = ((Integer) obj2).intValue();
                return BlockHardwareScreenKt.constraintLayoutContent(this.$data, this.$viewState, this.$this_apply, this.$infoTextConfig, this.$position, composer, iIntValue);
            // Every selector other than 0 runs the sheet content, not just 1.
            default:
                l composer2 = (l) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return BlockHardwareScreenKt.constraintLayoutSheetContent(this.$data, this.$viewState, this.$this_apply, this.$infoTextConfig, this.$position, composer2, iIntValue2);
        }
    }
}
