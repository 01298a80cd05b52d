/*
 * Turns a no-argument invoke into one of six view-model actions, picked by the selector. The
 * captured model is the only input, and the action's result is returned unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import nk.a_2;

// Shared no-argument callback; switching_field selects which screen action runs.
public final class BlockScreenContentLambda implements a_2 {
    public final int switching_field;
    public final IBlockHardwareViewModel model;

    public BlockScreenContentLambda(IBlockHardwareViewModel iBlockHardwareViewModel, int i) {
        this.switching_field = i;
        this.model = iBlockHardwareViewModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 reach the hardware screen actions and 2 to 4 reach the sheet actions.
        // Anything else, including negatives, runs the sheet back action.
        switch (this.switching_field) {
            case 0:
                return BlockHardwareScreenKt.onPrimaryAction(this.model);
            case 1:
                return BlockHardwareScreenKt.onSecondaryAction(this.model);
            case 2:
                return BlockSheetScreenKt.onSheetConfirm(this.model);
            case 3:
                return BlockSheetScreenKt.onSheetCancel(this.model);
            case 4:
                return BlockSheetScreenKt.onSheetDismiss(this.model);
            default:
                return BlockSheetScreenKt.onSheetBack(this.model);
        }
    }
}
