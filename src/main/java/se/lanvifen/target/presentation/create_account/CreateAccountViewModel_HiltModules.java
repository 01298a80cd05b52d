package se.lanvifen.target.presentation.create_account;

import j6.w0_2;

/**
 * Holder for the two nested modules. It cannot be instantiated.
 */
public final class CreateAccountViewModel_HiltModules {
    public static abstract class BindsModule {
        /**
         * Binds CreateAccountViewModel as a w0_2.
         */
        public abstract w0_2 binds(CreateAccountViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private CreateAccountViewModel_HiltModules() {
    }
}
