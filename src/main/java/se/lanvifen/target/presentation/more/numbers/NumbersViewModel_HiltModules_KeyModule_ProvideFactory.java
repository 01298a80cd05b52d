/*
 * Supplies the constant true from the key module. create always returns the same object, which
 * InstanceHolder builds on first access.
 */
package se.lanvifen.target.presentation.more.numbers;

import javax.inject.Provider;

public final class NumbersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static NumbersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NumbersViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Provider.
    return provide();
  }

  public static final class InstanceHolder {
    static final NumbersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumbersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
