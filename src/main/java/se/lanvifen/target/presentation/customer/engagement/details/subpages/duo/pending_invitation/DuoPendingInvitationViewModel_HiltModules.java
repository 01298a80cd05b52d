package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

import j6.w0_2;

/**
 * Only a holder for the two nested modules. The private constructor keeps it from being
 * instantiated.
 */
public final class DuoPendingInvitationViewModel_HiltModules {
  private DuoPendingInvitationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract w0_2 binds(DuoPendingInvitationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
