/*
 * Exposes KeyModule.provide as a Provider that returns Boolean true on each get, and create always
 * hands back the one INSTANCE, which the nested holder builds lazily on first access.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import javax.inject.Provider;

public final class InsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
