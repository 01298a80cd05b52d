/*
 * Supplies a Boolean that is always true for the DuoViewModel key entry, because get and provide
 * both forward to KeyModule.provide. create returns one shared instance kept in InstanceHolder,
 * which the JVM initializes on first access.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo;

import javax.inject.Provider;

public final class DuoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DuoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
