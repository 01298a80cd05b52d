package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

import j6.w0_2;

public final class RestartViewModel_HiltModules {
  private RestartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract w0_2 binds(RestartViewModel accessor);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true, because provide() takes no input and has no other result.
      return true;
    }
  }
}
