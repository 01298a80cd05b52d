package se.lanvifen.target.presentation.customer.engagement.details;

import j6.w0_2;

/**
 * Holder for the two Hilt modules. Its private constructor keeps it from being instantiated.
 */
public final class EngagementDetailsViewModel_HiltModules {
  private EngagementDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract w0_2 binds(EngagementDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
