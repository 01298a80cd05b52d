/*
 * Contains two nested classes with private constructors: BindsModule declares an abstract binds
 * that returns MyCardsViewModel typed as ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards;

import androidx.lifecycle.ViewModel;

public final class MyCardsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyCardsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MyCardsViewModel_HiltModules() {
    }
}
