/*
 * Wraps one view-model action as a no-argument callback: invoke picks one of three screen
 * functions by kind and returns that function's result unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import nk.a_2;

public final class LinkProductActionLambda implements a_2 {
    // Selects which function invoke forwards to.
    public final int kind;

    public final ILinkProductViewModel viewModel;

    public LinkProductActionLambda(ILinkProductViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls to the default, so kind 2 and kind 7 both reach
        // closeErrorSheet.
        switch (this.kind) {
            case 0:
                return LinkProductScreenKt.onSheetDismissed(this.viewModel);
            case 1:
                return LinkProductSheetScreenKt.dismissErrorSheet(this.viewModel);
            default:
                return LinkProductSheetScreenKt.closeErrorSheet(this.viewModel);
        }
    }
}
