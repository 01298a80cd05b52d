/*
 * Groups two nested holders for SubscriptionSettingsViewModel. KeyModule's provide always returns
 * true, and the abstract BindsModule declares binds, which exposes the view model as an androidx
 * ViewModel. Private constructors stop either being instantiated or subclassed elsewhere.
 */
package se.lanvifen.target.presentation.customer.settings;

import androidx.lifecycle.ViewModel;

public final class SubscriptionSettingsViewModel_HiltModules {
    private SubscriptionSettingsViewModel_HiltModules() {}

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SubscriptionSettingsViewModel subscriptionSettingsViewModel);
    }
}
