/*
 * Groups two nested holders for SessionInfoViewModel. BindsModule declares a binding of the view
 * model as a ViewModel, and KeyModule supplies a constant flag.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import androidx.lifecycle.ViewModel;

public final class SessionInfoViewModel_HiltModules {
  private SessionInfoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SessionInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The result is always true, with no dependence on any input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
