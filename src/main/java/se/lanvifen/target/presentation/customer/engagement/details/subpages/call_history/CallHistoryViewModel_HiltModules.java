/*
 * Groups two nested holders for the view model's injection setup: an abstract module that declares
 * a binding from CallHistoryViewModel to ViewModel, and a key module whose provide always returns
 * true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import androidx.lifecycle.ViewModel;

public final class CallHistoryViewModel_HiltModules {

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(CallHistoryViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private CallHistoryViewModel_HiltModules() {
    }
}
