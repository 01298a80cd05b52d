/*
 * Groups two nested holders for CollectiveInvoiceViewModel: BindsModule declares an abstract binds
 * method that returns the view model as ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import androidx.lifecycle.ViewModel;

public final class CollectiveInvoiceViewModel_HiltModules {
    private CollectiveInvoiceViewModel_HiltModules() {

    }

    public static abstract class BindsModule {
        private BindsModule() {

        }

        public abstract ViewModel binds(CollectiveInvoiceViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {

        }

        public static boolean provide() {
            return true;
        }
    }
}
