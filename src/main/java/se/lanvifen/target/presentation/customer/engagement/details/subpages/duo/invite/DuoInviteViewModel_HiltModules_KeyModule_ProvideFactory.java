/*
 * Supplies the constant true through a Provider, using one shared instance that InstanceHolder
 * creates when first accessed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import javax.inject.Provider;

public final class DuoInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the boolean from KeyModule.provide into a Boolean.
    return provide();
  }

  public static DuoInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuoInviteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DuoInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuoInviteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
