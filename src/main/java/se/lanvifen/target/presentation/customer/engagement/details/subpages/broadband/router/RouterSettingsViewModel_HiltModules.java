/*
 * Groups two nested holders for RouterSettingsViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key holder whose provide always returns true. The outer class and both nested
 * classes have private constructors.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import androidx.lifecycle.ViewModel;

public final class RouterSettingsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RouterSettingsViewModel viewModel);
    }

    private RouterSettingsViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
