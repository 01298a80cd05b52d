/*
 * Supplies the constant true from KeyModule.provide() through a single shared factory instance.
 * The holder class is created on first use and is not built again.
 */
package se.lanvifen.target.presentation.invoices.list;

public final class InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    /**
     * The JVM initializes INSTANCE only when InstanceHolder is first touched, and class
     * initialization is done only once, so every create() returns the same object.
     */
    public static final class InstanceHolder {
        static final InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InvoiceListViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so each get() hands back the same
        // boxed object.
        return Boolean.valueOf(provide());
    }
}
