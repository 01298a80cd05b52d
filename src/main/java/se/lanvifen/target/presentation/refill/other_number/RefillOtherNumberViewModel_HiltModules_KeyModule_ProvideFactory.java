/*
 * Exposes KeyModule.provide through the javax.inject Provider interface, so get always yields a
 * boxed true. create hands out one shared instance.
 */
package se.lanvifen.target.presentation.refill.other_number;

import javax.inject.Provider;

public final class RefillOtherNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefillOtherNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefillOtherNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first touched, and JVM class
   * initialization makes that happen exactly once.
   */
  public static final class InstanceHolder {
    static final RefillOtherNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillOtherNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
