/*
 * Bundles a stored content callback and two int bit fields with a selector. On invoke, it passes
 * them, together with the composer and changed value it receives, to the recompose function of the
 * data usage screen, the invoice payment sheet or the my cards screen.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import g1.l;

import nk.a_2;
import nk.n_2;

import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;

// Two-argument (composer, changed flags) callback that re-runs one of several composables.
public final class ScreenDispatchFunction2 implements n_2 {
   public final int selector;
   public final a_2 content;
   public final int changedBits;
   public final int defaultBits;

   public ScreenDispatchFunction2(a_2 content, int changedBits, int defaultBits, int selector) {
      this.selector = selector;
      this.content = content;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArgument, Object changedArgument) {
      int selectorValue = this.selector;
      l composer = (l)composerArgument;
      // Unboxing throws NullPointerException if the second argument is null, and
      // ClassCastException if it is not an Integer.
      int changed = (Integer)changedArgument;
      switch (selectorValue) {
         case 0:
            return DataUsageScreenKt.recompose(this.content, this.changedBits, this.defaultBits, composer, changed);
         case 1:
            return InvoicePaymentSheetKt.recompose(this.content, this.changedBits, this.defaultBits, composer, changed);
         // Selector 2, and any value other than 0 or 1, lands here.
         default:
            return MyCardsScreenKt.recompose(this.content, this.changedBits, this.defaultBits, composer, changed);
      }
   }
}
