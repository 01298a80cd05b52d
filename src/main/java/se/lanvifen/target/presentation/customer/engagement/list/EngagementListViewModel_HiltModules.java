/*
 * Groups two holders with private constructors: an abstract BindsModule whose one bodyless method
 * takes EngagementListViewModel, and KeyModule, whose provide takes no input and returns true.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import androidx.lifecycle.ViewModel;

public final class EngagementListViewModel_HiltModules {
  private EngagementListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodyless: it only declares EngagementListViewModel as a ViewModel.
     */
    public abstract ViewModel binds(EngagementListViewModel engagementListViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
