/*
 * Exposes KeyModule.provide as a javax.inject.Provider of Boolean. create returns one shared
 * instance held in the nested InstanceHolder, which the JVM initialises on first use. get boxes
 * the delegated result, which is always true.
 */
package se.lanvifen.target.presentation.customer.settings;

import javax.inject.Provider;

public final class SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static final class InstanceHolder {
        static final SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SubscriptionSettingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
