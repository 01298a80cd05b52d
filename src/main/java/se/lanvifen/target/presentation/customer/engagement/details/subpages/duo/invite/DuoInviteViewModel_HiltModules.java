package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import androidx.lifecycle.ViewModel;

public final class DuoInviteViewModel_HiltModules {
  private DuoInviteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body. Only its signature matters, binding DuoInviteViewModel as a ViewModel.
     */
    public abstract ViewModel binds(DuoInviteViewModel vm);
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
