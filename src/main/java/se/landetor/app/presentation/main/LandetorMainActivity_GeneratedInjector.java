package se.landetor.app.presentation.main;

/**
 * LandetorMainActivity casts its generated component to this type to inject the activity.
 */
public interface LandetorMainActivity_GeneratedInjector {
  void injectLandetorMainActivity(LandetorMainActivity landetorMainActivity);
}
