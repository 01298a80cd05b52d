/*
 * Exposes the KeyModule constant as a Provider of Boolean: create returns one shared instance held
 * in InstanceHolder, and get boxes the true from provide into a Boolean.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import javax.inject.Provider;

public final class LinkProductViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkProductViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily by JVM class initialization the first time InstanceHolder is touched.
     */
    static final LinkProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
