/*
 * Exposes KeyModule.provide() through the Provider interface. create() hands back one shared
 * instance, and get() boxes the constant true result into a Boolean.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id;

import javax.inject.Provider;

public final class TestBankIdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();

  }

  public static TestBankIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestBankIdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class means it is built only when create() first touches it.
   * Class initialization makes sure that happens just once.
   */
  public static final class InstanceHolder {
    static final TestBankIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestBankIdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
