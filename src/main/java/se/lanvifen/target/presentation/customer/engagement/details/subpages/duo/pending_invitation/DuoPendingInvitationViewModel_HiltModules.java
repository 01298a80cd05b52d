/*
 * Pairs BindsModule, whose abstract binds relates DuoPendingInvitationViewModel to ViewModel, with
 * KeyModule, whose provide always returns true; private constructors stop outside code from
 * creating instances.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

import androidx.lifecycle.ViewModel;

public final class DuoPendingInvitationViewModel_HiltModules {
  private DuoPendingInvitationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DuoPendingInvitationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
