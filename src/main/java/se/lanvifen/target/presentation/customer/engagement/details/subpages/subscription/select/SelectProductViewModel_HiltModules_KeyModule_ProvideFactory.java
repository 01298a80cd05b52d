/*
 * Singleton provider that returns the Boolean from KeyModule.provide(); create() always hands out
 * the one shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import javax.inject.Provider;

public final class SelectProductViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static SelectProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SelectProductViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * INSTANCE is built when this holder is first initialized, as on the first read in create(),
     * and class initialization makes that happen once even across threads.
     */
    public static final class InstanceHolder {
        static final SelectProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProductViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
