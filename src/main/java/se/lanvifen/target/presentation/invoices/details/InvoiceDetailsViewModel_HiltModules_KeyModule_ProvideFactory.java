/*
 * Exposes the constant from InvoiceDetailsViewModel_HiltModules.KeyModule.provide() as a Provider.
 * The static provide() forwards to it, get() boxes the result with Boolean.valueOf, and create()
 * always returns the single stateless instance from InstanceHolder, built when that holder class
 * is first initialized.
 */
package se.lanvifen.target.presentation.invoices.details;

import javax.inject.Provider;

public final class InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InvoiceDetailsViewModel_HiltModules.KeyModule.provide();
    }
}
