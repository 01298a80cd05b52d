package se.lanvifen.target.presentation.about.logging;

import androidx.lifecycle.ViewModel;

public final class LoggingViewModel_HiltModules {
  private LoggingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds LoggingViewModel under the ViewModel type. It has no body to implement.
     */
    public abstract ViewModel binds(LoggingViewModel vm);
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
