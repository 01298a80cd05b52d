/*
 * Groups two nested holders for WelcomeViewModel: BindsModule declares an abstract method that
 * types the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.welcome;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {
    private WelcomeViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(WelcomeViewModel welcomeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
