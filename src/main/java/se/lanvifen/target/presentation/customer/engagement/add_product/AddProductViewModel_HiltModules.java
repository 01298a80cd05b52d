/*
 * Groups two nested holders for AddProductViewModel: KeyModule, whose provide() returns true, and
 * an abstract BindsModule whose binds() maps that view model to ViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import androidx.lifecycle.ViewModel;

public final class AddProductViewModel_HiltModules {
    private AddProductViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Declared without a body, so this class only states the type mapping.
         */
        public abstract ViewModel binds(AddProductViewModel AddProductViewModel);
    }
}
