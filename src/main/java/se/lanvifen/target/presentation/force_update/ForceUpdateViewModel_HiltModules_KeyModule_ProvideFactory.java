/*
 * Serves the constant from ForceUpdateViewModel_HiltModules.KeyModule.provide() through Provider.
 * get() boxes it with Boolean.valueOf, and create() returns one shared stateless instance held in
 * InstanceHolder, which is built when that holder class is first initialized.
 */
package se.lanvifen.target.presentation.force_update;

import javax.inject.Provider;

public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ForceUpdateViewModel_HiltModules.KeyModule.provide();
    }
}
