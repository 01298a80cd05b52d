/*
 * Pairs an abstract binds declaration, which takes an InvoiceDetailsViewModel and returns a
 * ViewModel, with a key holder whose provide() always returns true. Private constructors stop all
 * three classes from being constructed outside this file.
 */
package se.lanvifen.target.presentation.invoices.details;

import androidx.lifecycle.ViewModel;

public final class InvoiceDetailsViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(InvoiceDetailsViewModel invoiceDetailsViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private InvoiceDetailsViewModel_HiltModules() {
    }
}
