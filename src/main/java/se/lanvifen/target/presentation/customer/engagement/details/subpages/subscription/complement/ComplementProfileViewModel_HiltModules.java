package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

import j6.w0_2;

public final class ComplementProfileViewModel_HiltModules {
    private ComplementProfileViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body. It only declares that ComplementProfileViewModel is bound as a
         * w0_2.
         */
        public abstract w0_2 binds(ComplementProfileViewModel complementProfileViewModel);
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
