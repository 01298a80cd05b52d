/*
 * Declares the single injection entry point that Hilt_ConfigurationActivity.inject calls to fill a
 * ConfigurationActivity's dependencies.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

public interface ConfigurationActivity_GeneratedInjector {
  void injectConfigurationActivity(ConfigurationActivity configurationActivity);
}
