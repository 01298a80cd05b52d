/*
 * Serves a Provider of Boolean that always yields true, taken from
 * FactoryResetViewModel_HiltModules.KeyModule.provide. The instance holds no state, so create
 * hands out the one instance held in InstanceHolder, whose static field is set when the JVM first
 * initializes that holder class.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset;

import javax.inject.Provider;

public final class FactoryResetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FactoryResetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FactoryResetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FactoryResetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FactoryResetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
