/*
 * A one-argument callback that casts its argument to String and hands it, with the captured view
 * model, to onAmountChange when kind is 0 or to onAmountSubmit for any other kind. A non-String
 * argument fails the cast before either handler runs.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import nk.k;

public final class MaxPriceStringFunction implements k {
    public final int kind;
    public final IMaxPriceViewModel viewModel;

    public MaxPriceStringFunction(IMaxPriceViewModel iMaxPriceViewModel, int i) {
        this.kind = i;
        this.viewModel = iMaxPriceViewModel;
    }

    @Override // nk.k
    public final Object invoke(Object obj) {
        int i = this.kind;
        IMaxPriceViewModel iMaxPriceViewModel = this.viewModel;
        String str = (String) obj;
        switch (i) {
            case 0:
                return MaxPriceScreenKt.onAmountChange(iMaxPriceViewModel, str);
            default:
                return MaxPriceScreenKt.onAmountSubmit(iMaxPriceViewModel, str);
        }
    }
}
