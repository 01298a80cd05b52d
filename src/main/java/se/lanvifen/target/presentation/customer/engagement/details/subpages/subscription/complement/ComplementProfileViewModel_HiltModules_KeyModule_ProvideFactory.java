/*
 * Singleton provider that always yields true; get boxes the result of provide, which delegates to
 * KeyModule.provide.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

import javax.inject.Provider;

public final class ComplementProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The holder class defers creating INSTANCE until create first touches it. JVM class
     * initialization then makes that one instance shared by all callers.
     */
    public static final class InstanceHolder {
        static final ComplementProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplementProfileViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ComplementProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ComplementProfileViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
