/*
 * Runs one of five actions against the captured InvoiceDetailsViewModel, chosen by the kind fixed
 * at construction; invoke takes no argument.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel;

public final class InvoiceDetailsDispatcher implements nk.a_2 {
   // Selects which action this instance runs.
   public final int kind;
   public final InvoiceDetailsViewModel viewModel;

   public InvoiceDetailsDispatcher(InvoiceDetailsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 call SharedNavHostKt, while 2 to 4 call static methods on
      // InvoiceDetailsViewModel that receive the same instance.
      switch(this.kind) {
         case 0:
            return SharedNavHostKt.invoiceDetailsStep(this.viewModel);
         case 1:
            return SharedNavHostKt.invoiceDetailsRoute(this.viewModel);
         case 2:
            return InvoiceDetailsViewModel.openAutoPaymentMenu(this.viewModel);
         case 3:
            return InvoiceDetailsViewModel.openInvoiceDispatchMenu(this.viewModel);
         // Kind 4 and any unmatched value, e.g. 9, open the invoice help.
         default:
            return InvoiceDetailsViewModel.openInvoiceHelp(this.viewModel);
      }
   }
}
