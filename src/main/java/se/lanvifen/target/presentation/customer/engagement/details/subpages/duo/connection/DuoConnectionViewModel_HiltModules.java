package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register {@link DuoConnectionViewModel} in the view model map.
 */
public final class DuoConnectionViewModel_HiltModules {
  private DuoConnectionViewModel_HiltModules() {
  }

  /**
   * The abstract binds method declares DuoConnectionViewModel as a ViewModel entry in the view model
   * map.
   */
  public static abstract class BindsModule {
    public abstract ViewModel binds(DuoConnectionViewModel arg0);

    private BindsModule() {
    }
  }

  /**
   * provide always returns true, so this entry never varies.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
