/*
 * Exposes KeyModule.provide as a Provider of Boolean, shared through one lazily created instance.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import javax.inject.Provider;

public final class ReplaceSimCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * INSTANCE is built only when this holder class is first used, as in create. JVM class
     * initialization makes that happen once, even across threads.
     */
    public static final class InstanceHolder {
        static final ReplaceSimCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceSimCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReplaceSimCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReplaceSimCardViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boxes the result of provide, which in the shown code is always true.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
