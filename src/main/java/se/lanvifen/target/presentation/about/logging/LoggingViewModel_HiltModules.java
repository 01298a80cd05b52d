package se.lanvifen.target.presentation.about.logging;

import lifecycle.ViewModelBase;

public final class LoggingViewModel_HiltModules {
  private LoggingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds LoggingViewModel under the ViewModelBase type. It has no body to implement.
     */
    public abstract ViewModelBase binds(LoggingViewModel vm);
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
