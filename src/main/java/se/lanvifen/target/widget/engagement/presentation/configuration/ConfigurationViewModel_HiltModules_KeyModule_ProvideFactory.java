/*
 * Provider that always yields true by delegating to
 * ConfigurationViewModel_HiltModules.KeyModule.provide; get boxes that result.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

import javax.inject.Provider;

public final class ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The nested holder class is initialized only on first access, so
    // the instance is created lazily and once, with thread safety from class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigurationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
