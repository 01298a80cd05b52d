/*
 * Supplies the value of SelectSimTypeViewModel_HiltModules.KeyModule.provide, which is always
 * true, in two forms: as a boxed Boolean through the Provider get method and as a primitive
 * through the static provide.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSimTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance. The nested holder class is initialised on first use, so this
  // instance is created lazily, once per class loader.
  public static SelectSimTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectSimTypeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectSimTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSimTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
