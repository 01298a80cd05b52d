/*
 * Supplies the constant true from KeyModule through the Provider interface, and create hands out
 * one shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import javax.inject.Provider;

public final class BundleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean.
    return provide();
  }

  public static BundleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM builds INSTANCE once, when InstanceHolder is first initialised, so every call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BundleDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BundleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BundleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
