/*
 * Groups two nested holders for SubscriptionViewModel. BindsModule declares the view model as a
 * ViewModel through a bodiless abstract method, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
