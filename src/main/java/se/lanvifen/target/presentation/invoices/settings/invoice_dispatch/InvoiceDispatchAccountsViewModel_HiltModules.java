/*
 * Groups two holders for registering InvoiceDispatchAccountsViewModel: an abstract binds method
 * that exposes it as an androidx ViewModel, and a key module whose provide always returns true.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import androidx.lifecycle.ViewModel;

public final class InvoiceDispatchAccountsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InvoiceDispatchAccountsViewModel invoiceDispatchAccountsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private InvoiceDispatchAccountsViewModel_HiltModules() {
    }
}
