/*
 * Wraps another no-argument callback and, when invoked, passes it to one of eleven screen-level
 * functions chosen by the selector. For selector 11 and any unlisted value it runs the callback
 * directly and returns z_2.a instead. The wrapped callback lives in a field named viewModel but is
 * typed a_2.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;

import nk.a_2;

import yj.z_2;

public final class InvoiceSettingsActions implements a_2 {
    // Selects which callback this instance runs.
    public final int index;
    public final a_2 viewModel;

    /**
     * The selector comes first and the callback second, unlike AutoPaymentCardsActions.
     */
    public InvoiceSettingsActions(int i, a_2 viewModel) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AutoPaymentCardsScreenKt.AutoPaymentCardsScreen$lambda$0(viewModel);
            case 1:
                // Selectors 1 to 6 map to InvoiceDispatchScreen$lambda$ numbered one below the
                // selector; for example, 4 runs lambda$3.
                return InvoiceDispatchScreenKt.InvoiceDispatchScreen$lambda$0(viewModel);
            case 2:
                return InvoiceDispatchScreenKt.InvoiceDispatchScreen$lambda$1(viewModel);
            case 3:
                return InvoiceDispatchScreenKt.InvoiceDispatchScreen$lambda$2(viewModel);
            case 4:
                return InvoiceDispatchScreenKt.InvoiceDispatchScreen$lambda$3(viewModel);
            case 5:
                return InvoiceDispatchScreenKt.InvoiceDispatchScreen$lambda$4(viewModel);
            case 6:
                return InvoiceDispatchScreenKt.InvoiceDispatchScreen$lambda$5(viewModel);
            case 7:
                return MyCardsScreenKt.invoke(viewModel);
            case 8:
                return RefillSelectNumberScreenKt.invoke(viewModel);
            case 9:
                return DemoWebViewScreenKt.DemoWebViewScreen$lambda$0(viewModel);
            case 10:
                return DemoWebViewScreenKt.DemoWebViewScreen$lambda$1(viewModel);
            // Here and in the default branch, the wrapped callback's own result is discarded and
            // z_2.a is returned in its place.
            case 11:
                viewModel.invoke();
                return z_2.a;
            default:
                viewModel.invoke();
                return z_2.a;
        }
    }
}
