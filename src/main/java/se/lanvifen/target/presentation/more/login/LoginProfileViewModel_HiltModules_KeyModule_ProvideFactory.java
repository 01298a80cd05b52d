/*
 * Exposes KeyModule.provide as a Provider whose get() boxes the true result into a Boolean.
 * create() returns one shared instance held in InstanceHolder. The JVM initializes that holder on
 * first use, so every call to create() yields the same object.
 */
package se.lanvifen.target.presentation.more.login;

import javax.inject.Provider;

public final class LoginProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoginProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
