/*
 * Holds two nested holders for MultiFactorAuthenticatorViewModel. BindsModule declares an abstract
 * binding from the view model to ViewModel, and KeyModule.provide() always returns true. None of
 * these classes can be instantiated from outside.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import androidx.lifecycle.ViewModel;

public final class MultiFactorAuthenticatorViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MultiFactorAuthenticatorViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MultiFactorAuthenticatorViewModel_HiltModules() {
    }
}
