package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

import j6.w0_2;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract declaration only, with no body to call here.
     */
    public abstract w0_2 binds(ChangePasswordViewModel accessor);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // This is a constant true, so every caller gets the same answer.
      return true;
    }
  }
}
