/*
 * Holds two nested module classes for CallHistoryDetailViewModel: KeyModule, whose provide always
 * returns true, and BindsModule, whose abstract binds exposes the view model as a ViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail;

import androidx.lifecycle.ViewModel;

public final class CallHistoryDetailViewModel_HiltModules {
  private CallHistoryDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CallHistoryDetailViewModel viewModel);
  }
}
