/*
 * A no-argument callback that forwards to one of nine MyCardsScreenKt handlers for the captured
 * view model, chosen by kind, and returns that handler's result.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards;

import nk.a_2;

public final class MyCardsActionFunction implements a_2 {
    public final int kind;
    public final IMyCardsViewModel viewModel;

    /**
     * The view model is captured once, so every invoke of this instance acts on that same object.
     */
    public MyCardsActionFunction(IMyCardsViewModel iMyCardsViewModel, int i) {
        this.kind = i;
        this.viewModel = iMyCardsViewModel;
    }

    @Override // nk.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MyCardsScreenKt.onBackClick(this.viewModel);
            case 1:
                return MyCardsScreenKt.onAddCardClick(this.viewModel);
            case 2:
                return MyCardsScreenKt.onDeleteCardClick(this.viewModel);
            case 3:
                return MyCardsScreenKt.onConfirmDeleteClick(this.viewModel);
            case 4:
                return MyCardsScreenKt.onCancelDeleteClick(this.viewModel);
            case 5:
                return MyCardsScreenKt.onRetryClick(this.viewModel);
            case 6:
                return MyCardsScreenKt.onDismissDialog(this.viewModel);
            case 7:
                return MyCardsScreenKt.onErrorDismiss(this.viewModel);
            // Kind 8 and every value outside 0 to 7, negatives included, reach onRefresh, so an
            // unexpected kind calls onRefresh instead of throwing.
            default:
                return MyCardsScreenKt.onRefresh(this.viewModel);
        }
    }
}
