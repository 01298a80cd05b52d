/*
 * Supplies the KeyModule boolean as a Provider through one shared instance: create always returns
 * the holder's singleton, and get boxes the result of provide into a Boolean.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import javax.inject.Provider;

public final class LinkProductViewModelCompose_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkProductViewModelCompose_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkProductViewModelCompose_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, on first use.
     */
    static final LinkProductViewModelCompose_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkProductViewModelCompose_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
