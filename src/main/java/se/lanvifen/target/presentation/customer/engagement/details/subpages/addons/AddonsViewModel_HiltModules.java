/*
 * Holds two nested modules for AddonsViewModel: a key module that answers true, and an abstract
 * binding that exposes AddonsViewModel as a ViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons;

import androidx.lifecycle.ViewModel;

public final class AddonsViewModel_HiltModules {
    private AddonsViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, with no condition.
         */
        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddonsViewModel addonsViewModel);
    }
}
