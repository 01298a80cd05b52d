/*
 * Wraps the key module's constant true in a javax.inject.Provider. create hands out one shared
 * instance from a nested holder, get boxes the value, and provide reads it from the module.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

public final class InvoiceDispatchViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static InvoiceDispatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InvoiceDispatchViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built lazily, when create first loads this holder class.
     */
    public static final class InstanceHolder {
        static final InvoiceDispatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceDispatchViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
