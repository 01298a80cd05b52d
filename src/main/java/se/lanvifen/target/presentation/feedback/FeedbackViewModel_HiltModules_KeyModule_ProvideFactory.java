/*
 * Exposes KeyModule's boolean as a boxed Provider value, handing out one shared factory that lives
 * in InstanceHolder.
 */
package se.lanvifen.target.presentation.feedback;

import javax.inject.Provider;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true yields Boolean.TRUE on every call.
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Never allocates: every call returns the single instance that InstanceHolder's class
    // initializer builds on first use.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
