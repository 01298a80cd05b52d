/*
 * Supplies the Boolean from KeyModule.provide, which is always true, through a single shared
 * factory instance that create returns.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

public final class CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    public static CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE, so no new object is made per call.
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return CollectiveInvoiceAccountsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built on first access to this holder class, and JVM class initialization makes
     * that happen once even across threads.
     */
    public static final class InstanceHolder {
        static final se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
            super();
        }
    }
}
