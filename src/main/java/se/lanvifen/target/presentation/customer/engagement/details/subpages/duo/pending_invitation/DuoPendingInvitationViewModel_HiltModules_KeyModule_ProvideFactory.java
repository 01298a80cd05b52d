/*
 * Wraps KeyModule.provide as a Provider: get boxes its true result into a Boolean, and create
 * always hands out one shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

import javax.inject.Provider;

public final class DuoPendingInvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuoPendingInvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuoPendingInvitationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the instance is built lazily
   * and only once, even when create is called concurrently.
   */
  public static final class InstanceHolder {
    static final DuoPendingInvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuoPendingInvitationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
