/*
 * A one-argument callback for the my-cards screen. Kind 0 casts its argument to g.a_2 and passes
 * it with the view model to onPaymentResult, and any other kind casts it to IClickAction for
 * onClickAction. The cast happens inside each branch, so the argument's type must match the kind
 * chosen at construction.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards;

import g.a_2;

import nk.k;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;

public final class MyCardsClickFunction implements k {
    public final int kind;
    public final IMyCardsViewModel viewModel;

    public MyCardsClickFunction(IMyCardsViewModel iMyCardsViewModel, int i) {
        this.kind = i;
        this.viewModel = iMyCardsViewModel;
    }

    @Override // nk.k
    public final Object invoke(Object obj) {
        int i = this.kind;
        IMyCardsViewModel iMyCardsViewModel = this.viewModel;
        switch (i) {
            case 0:
                return MyCardsScreenKt.onPaymentResult(iMyCardsViewModel, (a_2) obj);
            default:
                return MyCardsScreenKt.onClickAction(iMyCardsViewModel, (IClickAction) obj);
        }
    }
}
