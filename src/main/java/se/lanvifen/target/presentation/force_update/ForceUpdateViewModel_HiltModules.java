/*
 * Groups two nested holders for ForceUpdateViewModel: an abstract binds declaration from
 * ForceUpdateViewModel to ViewModel, and a key holder whose provide() always returns true.
 */
package se.lanvifen.target.presentation.force_update;

import androidx.lifecycle.ViewModel;

public final class ForceUpdateViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(ForceUpdateViewModel forceUpdateViewModel);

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

    private ForceUpdateViewModel_HiltModules() {
    }
}
