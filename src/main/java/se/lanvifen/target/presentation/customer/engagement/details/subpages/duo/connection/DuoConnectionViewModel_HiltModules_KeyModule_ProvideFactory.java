/*
 * Supplies a Boolean that is always true for the DuoConnectionViewModel key entry, because get and
 * provide both forward to KeyModule.provide. create returns a single shared instance from
 * InstanceHolder, which the JVM initializes on first access.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

import javax.inject.Provider;

public final class DuoConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuoConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuoConnectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DuoConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuoConnectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
