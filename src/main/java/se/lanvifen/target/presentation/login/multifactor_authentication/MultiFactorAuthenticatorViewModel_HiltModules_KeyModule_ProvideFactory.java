/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() hands out one shared instance kept
 * in InstanceHolder, and get() boxes the static provide() result, which is always true.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import javax.inject.Provider;

public final class MultiFactorAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    /**
     * INSTANCE is built when InstanceHolder is first initialised, which happens on the first
     * create() call, so the shared instance is not built before then.
     */
    public static final class InstanceHolder {
        static final MultiFactorAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiFactorAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MultiFactorAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MultiFactorAuthenticatorViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
