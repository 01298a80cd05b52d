/*
 * Provides the key module's Boolean through one shared factory instance. get boxes the result of
 * provide, which always yields true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import javax.inject.Provider;

public final class RouterSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The holder class defers creating INSTANCE until create first touches it, and JVM class
     * initialization makes that creation happen once.
     */
    public static final class InstanceHolder {
        static final RouterSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouterSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static RouterSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RouterSettingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
