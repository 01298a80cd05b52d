/*
 * Holds two nested modules for ServiceViewModel: KeyModule's provide always returns true, and
 * BindsModule declares binds, which exposes a ServiceViewModel as a ViewModel. All three classes
 * have private constructors, so none can be created from outside.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

import androidx.lifecycle.ViewModel;

public final class ServiceViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ServiceViewModel serviceViewModel);
    }

    private ServiceViewModel_HiltModules() {
    }
}
