package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

import androidx.lifecycle.ViewModel;

public final class ComplementProfileViewModel_HiltModules {
    private ComplementProfileViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body. It only declares that ComplementProfileViewModel is bound as a
         * ViewModel.
         */
        public abstract ViewModel binds(ComplementProfileViewModel complementProfileViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, whatever the state.
         */
        public static boolean provide() {
            return true;
        }
    }
}
