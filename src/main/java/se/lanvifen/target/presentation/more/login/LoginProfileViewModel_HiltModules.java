package se.lanvifen.target.presentation.more.login;

import j6.w0_2;

public final class LoginProfileViewModel_HiltModules {
  private LoginProfileViewModel_HiltModules() {
  }

  /**
   * The private constructor stops code outside LoginProfileViewModel_HiltModules from subclassing
   * or creating it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract w0_2 binds(LoginProfileViewModel vm);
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
