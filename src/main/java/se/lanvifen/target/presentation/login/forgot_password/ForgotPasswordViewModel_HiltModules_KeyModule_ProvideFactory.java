/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() returns one shared instance held in
 * InstanceHolder, and get() boxes the result of the static provide(), which is always true.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    /**
     * INSTANCE is built when InstanceHolder is first initialised, which happens when create()
     * first reads it.
     */
    public static final class InstanceHolder {
        static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
