/*
 * Captures the bank list, the chosen bank, the view model, the dismiss and confirm callbacks and
 * an enabled flag. On a two-argument invoke it forwards all of them, plus the composer and an int,
 * to one of two bank dialog functions picked by id.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import g1.l;

import java.util.List;

import nk.n_2;

import se.lanvifen.target.data.remote.models.invoices.BankModel;

public final class InvoiceDispatchScreenLambda implements n_2 {
    public final int id;
    public final List banks;
    public final BankModel selectedBank;
    public final IInvoiceDispatchViewModel viewModel;
    public final nk.a_2 onDismiss;
    public final boolean enabled;
    public final nk.a_2 onConfirm;

    /**
     * Only the id differs between instances built for the dialog body and for the dialog content,
     * since both branches receive identical captured arguments.
     */
    public InvoiceDispatchScreenLambda(List banks, BankModel selectedBank, IInvoiceDispatchViewModel viewModel, nk.a_2 onDismiss, boolean enabled, nk.a_2 onConfirm, int id) {
        this.id = id;
        this.banks = banks;
        this.selectedBank = selectedBank;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                List list = this.banks;
                BankModel bankModel = this.selectedBank;
                IInvoiceDispatchViewModel iInvoiceDispatchViewModel = this.viewModel;
                return InvoiceDispatchScreenKt.banksDialogBody(list, bankModel, iInvoiceDispatchViewModel, this.onDismiss, this.enabled, this.onConfirm, composer, intValue);
            // Every id except 0, negatives included, routes to the dialog content function.
            default:
                l composer2 = (l) obj;
                int intValue2 = (Integer) obj2;
                List list2 = this.banks;
                BankModel bankModel2 = this.selectedBank;
                IInvoiceDispatchViewModel iInvoiceDispatchViewModel2 = this.viewModel;
                return InvoiceDispatchScreenKt.bankDialogContent(list2, bankModel2, iInvoiceDispatchViewModel2, this.onDismiss, this.enabled, this.onConfirm, composer2, intValue2);
        }
    }
}
