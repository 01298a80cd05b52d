/*
 * No-argument callback that runs one of eight sheet or screen actions against the held view model
 * and returns its result. Ids 0 to 6 each select a fixed handler, and any other id, for example 9
 * or -1, falls to onSheetCancelClick.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import nk.ActionCallback;

public final class FontProvider implements ActionCallback {
    public final int id;
    public final ISelectProductViewModel viewModel;

    public FontProvider(ISelectProductViewModel iSelectProductViewModel, int i) {
        this.id = i;
        this.viewModel = iSelectProductViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 route into SelectProductScreenKt; ids 2 and up route into
        // SelectSheetScreenKt.
        switch (this.id) {
            case 0:
                return SelectProductScreenKt.onSelectSheetDismissed(this.viewModel);
            case 1:
                return SelectProductScreenKt.onRefreshClick(this.viewModel);
            case 2:
                return SelectSheetScreenKt.onSheetCloseClick(this.viewModel);
            case 3:
                return SelectSheetScreenKt.onSheetConfirmClick(this.viewModel);
            case 4:
                return SelectSheetScreenKt.onSheetBackClick(this.viewModel);
            case 5:
                return SelectSheetScreenKt.onSheetRetryClick(this.viewModel);
            case 6:
                return SelectSheetScreenKt.onSheetAcceptClick(this.viewModel);
            default:
                return SelectSheetScreenKt.onSheetCancelClick(this.viewModel);
        }
    }
}
