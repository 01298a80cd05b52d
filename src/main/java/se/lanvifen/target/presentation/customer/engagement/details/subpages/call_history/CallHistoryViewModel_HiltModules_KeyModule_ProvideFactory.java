/*
 * Exposes the key module's boolean as a Provider. get boxes the value from provide, which
 * delegates to CallHistoryViewModel_HiltModules.KeyModule and so is always true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import javax.inject.Provider;

public final class CallHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final CallHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    /**
     * Returns one shared instance held in the nested holder class, which the JVM initializes on
     * first access to the holder.
     */
    public static CallHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CallHistoryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
