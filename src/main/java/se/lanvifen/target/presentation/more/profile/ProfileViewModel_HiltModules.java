/*
 * Groups two nested holders for ProfileViewModel: an abstract binding from ProfileViewModel to
 * ViewModel, and a key class whose provide() always returns true.
 */
package se.lanvifen.target.presentation.more.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {

  private ProfileViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ProfileViewModel vm);
  }
  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
