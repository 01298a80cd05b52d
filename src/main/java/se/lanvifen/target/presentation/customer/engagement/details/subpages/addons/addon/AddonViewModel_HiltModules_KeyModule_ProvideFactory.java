/*
 * A singleton Provider of Boolean that delegates to the key module's provide, so get always yields
 * Boolean.TRUE.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

import javax.inject.Provider;

public final class AddonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The instance is created when InstanceHolder is first loaded, so create builds nothing itself
     * and always returns that one object.
     */
    public static final class InstanceHolder {
        static final AddonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AddonViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddonViewModel_HiltModules.KeyModule.provide();
    }

    @Override // inject.DependencyProvider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
