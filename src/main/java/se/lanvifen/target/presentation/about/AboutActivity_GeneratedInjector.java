/*
 * Declares the hook Hilt_AboutActivity.inject calls to fill AboutActivity's dependencies.
 */
package se.lanvifen.target.presentation.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
