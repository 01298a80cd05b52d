/*
 * Provides the KeyModule flag for CallHistoryDetailViewModel. get boxes the result of provide,
 * which delegates to KeyModule.provide and so always yields true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail;

import javax.inject.Provider;

public final class CallHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded; sharing
    // it is possible because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallHistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CallHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
