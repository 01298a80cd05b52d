/*
 * Holds two nested classes tied to RefillProductsViewModel: BindsModule declares an abstract
 * method returning it as a ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.refill.refill_products;

import androidx.lifecycle.ViewModel;

public final class RefillProductsViewModel_HiltModules {
    private RefillProductsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RefillProductsViewModel refillProductsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
