package se.lanvifen.target.presentation.login;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor blocks instantiation.
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so nothing outside this file can subclass or instantiate
   * it.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. It declares LoginViewModel under the ViewModel type rather than implementing
     * anything.
     */
    public abstract ViewModel binds(LoginViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
