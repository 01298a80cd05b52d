/*
 * A singleton Provider of Boolean that forwards to the key module's provide, so every get returns
 * Boolean.TRUE.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons;

import javax.inject.Provider;

public final class AddonsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The instance is built when InstanceHolder is first loaded, so the first create call
     * initialises it and every later call returns the same object.
     */
    public static final class InstanceHolder {
        static final AddonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AddonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddonsViewModel_HiltModules.KeyModule.provide();
    }

    @Override // inject.DependencyProvider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
