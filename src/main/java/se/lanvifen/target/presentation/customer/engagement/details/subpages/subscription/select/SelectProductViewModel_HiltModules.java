/*
 * Holder for two nested module types: BindsModule declares an abstract binding of
 * SelectProductViewModel as a ViewModel, and KeyModule.provide always returns true. Private
 * constructors prevent instances of all three classes.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import androidx.lifecycle.ViewModel;

public final class SelectProductViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SelectProductViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private SelectProductViewModel_HiltModules() {
    }
}
