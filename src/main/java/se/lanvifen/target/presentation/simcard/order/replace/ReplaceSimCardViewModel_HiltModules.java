package se.lanvifen.target.presentation.simcard.order.replace;

import j6.w0_2;

/**
 * Holds only nested types. The private constructor stops this class from being instantiated.
 */
public final class ReplaceSimCardViewModel_HiltModules {
    private ReplaceSimCardViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body, so there is nothing to call. It exposes ReplaceSimCardViewModel
         * as a w0_2.
         */
        public abstract w0_2 binds(ReplaceSimCardViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
