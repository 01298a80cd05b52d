/*
 * Groups two nested holders for InvoiceListViewModel; private constructors stop any of the three
 * classes from being instantiated.
 */
package se.lanvifen.target.presentation.invoices.list;

import androidx.lifecycle.ViewModel;

public final class InvoiceListViewModel_HiltModules {
    private InvoiceListViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InvoiceListViewModel invoiceListViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns the constant true, which the KeyModule provide factory boxes and hands out.
         */
        public static boolean provide() {
            return true;
        }
    }
}
