package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register {@link DuoViewModel} in the view model map.
 */
public final class DuoViewModel_HiltModules {
  private DuoViewModel_HiltModules() {
  }

  /**
   * The abstract binds method declares DuoViewModel as a ViewModel entry in the view model map.
   */
  public static abstract class BindsModule {
    public abstract ViewModel binds(DuoViewModel arg0);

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
