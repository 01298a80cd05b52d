/*
 * Provider for the KeyModule flag: get boxes the result of KeyModule.provide, which is true.
 * create returns one shared instance, created when the JVM first initializes InstanceHolder.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

public final class EngagementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EngagementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EngagementDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EngagementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngagementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
