package app.injection;

import se.landetor.app.LandetorApp;

/**
 * LandetorApp casts its generated component to this type to inject itself.
 */
public interface LandetorApp_GeneratedInjector {
  void injectLandetorApp(LandetorApp landetorApp);
}
