/*
 * Adapts KeyModule.provide to Provider: create hands out one shared instance, and get boxes the
 * provide result, which is always true.
 */
package se.lanvifen.target.presentation.refill.refill_products;

import javax.inject.Provider;

public final class RefillProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once, at its
     * first access such as a create call.
     */
    public static final class InstanceHolder {
        static final RefillProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillProductsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static RefillProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RefillProductsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
