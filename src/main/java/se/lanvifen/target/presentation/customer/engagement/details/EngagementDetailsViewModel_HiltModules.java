/*
 * Holds the two Hilt module shapes for EngagementDetailsViewModel: BindsModule declares an
 * abstract binding of the view model to ViewModel, and KeyModule.provide returns the constant
 * true.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import androidx.lifecycle.ViewModel;

public final class EngagementDetailsViewModel_HiltModules {
  private EngagementDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EngagementDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
