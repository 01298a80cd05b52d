/*
 * Groups two nested classes for CreateAccountViewModel: BindsModule, whose abstract binds returns
 * it as a ViewModel, and KeyModule, whose provide always returns true; private constructors block
 * direct instantiation.
 */
package se.lanvifen.target.presentation.create_account;

import androidx.lifecycle.ViewModel;

public final class CreateAccountViewModel_HiltModules {
    public static abstract class BindsModule {
        /**
         * Binds CreateAccountViewModel as a ViewModel.
         */
        public abstract ViewModel binds(CreateAccountViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private CreateAccountViewModel_HiltModules() {
    }
}
