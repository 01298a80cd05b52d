package se.lanvifen.target.presentation.simcard.order.replace;

import androidx.lifecycle.ViewModel;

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
         * as a ViewModel.
         */
        public abstract ViewModel binds(ReplaceSimCardViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
