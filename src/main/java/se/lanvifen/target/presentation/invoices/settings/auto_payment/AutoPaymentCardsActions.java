/*
 * Turns one captured view model into a no-argument callback that forwards it to one of twenty
 * static functions and returns that function's result. Selectors 0 to 4 go to
 * AutoPaymentCardsScreenKt and 5 to 19 go to the numbered AutoPaymentCardsSheet lambdas. Any value
 * outside 0 to 19, negatives included, falls to the last sheet lambda.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import nk.a_2;

public final class AutoPaymentCardsActions implements a_2 {
    // Selects which callback this instance runs.
    public final int index;
    public final IAutoPaymentCardsViewModel viewModel;

    /**
     * The view model comes first and the selector second, the reverse of InvoiceSettingsActions in
     * this package.
     */
    public AutoPaymentCardsActions(IAutoPaymentCardsViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The selector is final, so one instance always runs the same function on every call.
        switch (this.index) {
            case 0:
                return AutoPaymentCardsScreenKt.invoke(this.viewModel);
            case 1:
                return AutoPaymentCardsScreenKt.inject(this.viewModel);
            case 2:
                return AutoPaymentCardsScreenKt.initializeTextbatch(this.viewModel);
            case 3:
                return AutoPaymentCardsScreenKt.updateLabel(this.viewModel);
            case 4:
                return AutoPaymentCardsScreenKt.mutateInput(this.viewModel);
            // From here on, the sheet lambda number is the selector minus five: selector 5 runs
            // lambda$0, 12 runs lambda$7 and 19 runs lambda$14.
            case 5:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$0(this.viewModel);
            case 6:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$1(this.viewModel);
            case 7:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$2(this.viewModel);
            case 8:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$3(this.viewModel);
            case 9:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$4(this.viewModel);
            case 10:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$5(this.viewModel);
            case 11:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$6(this.viewModel);
            case 12:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$7(this.viewModel);
            case 13:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$8(this.viewModel);
            case 14:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$9(this.viewModel);
            case 15:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$10(this.viewModel);
            case 16:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$11(this.viewModel);
            case 17:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$12(this.viewModel);
            case 18:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$13(this.viewModel);
            case 19:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$14(this.viewModel);
            // Catches 20 and every other unlisted value, negatives included, so lambda$15 has no
            // single selector of its own.
            default:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$15(this.viewModel);
        }
    }
}
