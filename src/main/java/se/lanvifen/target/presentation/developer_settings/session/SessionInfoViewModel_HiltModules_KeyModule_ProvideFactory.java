/*
 * Exposes KeyModule.provide through the Provider interface. One shared instance is handed out by
 * create.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import javax.inject.Provider;

public final class SessionInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SessionInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SessionInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when InstanceHolder is first initialized through create.
   * After that, every create call returns the same object.
   */
  public static final class InstanceHolder {
    static final SessionInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
