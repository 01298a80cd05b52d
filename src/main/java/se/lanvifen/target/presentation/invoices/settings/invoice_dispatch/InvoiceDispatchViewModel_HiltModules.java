/*
 * Pairs an abstract binds method that exposes InvoiceDispatchViewModel as an androidx ViewModel
 * with a key module whose provide always returns true, and private constructors keep all three
 * classes from being instantiated.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import androidx.lifecycle.ViewModel;

public final class InvoiceDispatchViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InvoiceDispatchViewModel invoiceDispatchViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private InvoiceDispatchViewModel_HiltModules() {
    }
}
