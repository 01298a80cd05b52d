/*
 * Groups a key module that returns true and an abstract binding that exposes AddonViewModel as a
 * ViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

import androidx.lifecycle.ViewModel;

public final class AddonViewModel_HiltModules {
    private AddonViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns true unconditionally.
         */
        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddonViewModel addonViewModel);
    }
}
