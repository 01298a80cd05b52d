/*
 * Holds two nested holders for ForgotPasswordViewModel. BindsModule declares an abstract binding
 * from the view model to ViewModel, and KeyModule.provide() returns the constant true. Neither the
 * outer class nor the holders can be instantiated from outside.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ForgotPasswordViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private ForgotPasswordViewModel_HiltModules() {
    }
}
