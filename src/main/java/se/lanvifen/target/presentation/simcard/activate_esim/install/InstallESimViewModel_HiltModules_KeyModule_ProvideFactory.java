/*
 * Supplies the KeyModule constant through Provider: create returns one shared instance, and get
 * and provide both return KeyModule.provide(), which is true.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import javax.inject.Provider;

public final class InstallESimViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallESimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallESimViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, so the shared factory is
   * created lazily and once under JVM class initialization rules.
   */
  public static final class InstanceHolder {
    static final InstallESimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallESimViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
