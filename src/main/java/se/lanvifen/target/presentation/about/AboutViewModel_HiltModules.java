package se.lanvifen.target.presentation.about;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  /**
   * Binds AboutViewModel as a ViewModel. The private constructor keeps it from being
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
