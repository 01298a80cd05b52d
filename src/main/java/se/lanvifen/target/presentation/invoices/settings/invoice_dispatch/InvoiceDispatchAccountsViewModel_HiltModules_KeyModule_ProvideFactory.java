/*
 * Exposes the key module's constant true through javax.inject.Provider as one shared instance.
 * create returns the holder's instance, get boxes the value, and provide reads it straight from
 * the module.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

public final class InvoiceDispatchAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static InvoiceDispatchAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InvoiceDispatchAccountsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM loads this holder class, and so builds INSTANCE, only when create first touches it.
     */
    public static final class InstanceHolder {
        static final InvoiceDispatchAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceDispatchAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
