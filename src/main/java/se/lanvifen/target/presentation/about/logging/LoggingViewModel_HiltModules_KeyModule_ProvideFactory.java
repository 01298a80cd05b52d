/*
 * Supplies the KeyModule's boolean through a Provider, reusing one lazily created shared instance.
 */
package se.lanvifen.target.presentation.about.logging;

import javax.inject.Provider;

public final class LoggingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoggingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoggingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when this holder class is first initialized, which here happens
   * through create, and the JVM runs that initialization once even with concurrent callers.
   */
  public static final class InstanceHolder {
    static final LoggingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoggingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
