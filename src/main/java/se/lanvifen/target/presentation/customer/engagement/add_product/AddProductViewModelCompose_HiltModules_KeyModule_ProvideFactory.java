/*
 * A singleton javax.inject.Provider for the AddProductViewModelCompose key flag. create() returns
 * the one instance held by InstanceHolder, and get() boxes the true returned by
 * KeyModule.provide().
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

public final class AddProductViewModelCompose_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    /**
     * Nested holder, so INSTANCE is built only when create() first touches this class, following
     * JVM class-initialisation rules.
     */
    public static final class InstanceHolder {
        static final AddProductViewModelCompose_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddProductViewModelCompose_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AddProductViewModelCompose_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddProductViewModelCompose_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
