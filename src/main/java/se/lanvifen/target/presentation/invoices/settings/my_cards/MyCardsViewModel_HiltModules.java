package se.lanvifen.target.presentation.invoices.settings.my_cards;

import j6.w0_2;

/**
 * Holder only. Its private constructor and those of the nested classes prevent instantiation.
 */
public final class MyCardsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract w0_2 binds(MyCardsViewModel vm);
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
