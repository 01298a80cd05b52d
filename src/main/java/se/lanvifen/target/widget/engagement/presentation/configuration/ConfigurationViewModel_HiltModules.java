/*
 * Groups two nested holders for ConfigurationViewModel wiring. BindsModule declares the view model
 * under the ViewModel type, and KeyModule supplies a constant true. All three classes have private
 * constructors, so none can be created from outside.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

import androidx.lifecycle.ViewModel;

public final class ConfigurationViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfigurationViewModel configurationViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  private ConfigurationViewModel_HiltModules() {
  }
}
