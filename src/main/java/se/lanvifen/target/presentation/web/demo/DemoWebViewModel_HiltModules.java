/*
 * Groups two nested holders for DemoWebViewModel: BindsModule declares an abstract method that
 * types the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.web.demo;

import androidx.lifecycle.ViewModel;

public final class DemoWebViewModel_HiltModules {
    private DemoWebViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(DemoWebViewModel demoWebViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
