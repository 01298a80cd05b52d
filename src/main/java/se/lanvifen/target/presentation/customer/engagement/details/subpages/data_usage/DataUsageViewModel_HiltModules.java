/*
 * Holds two nested module classes for DataUsageViewModel: KeyModule, whose provide always returns
 * true, and BindsModule, whose abstract binds exposes the view model as a ViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import androidx.lifecycle.ViewModel;

public final class DataUsageViewModel_HiltModules {
  private DataUsageViewModel_HiltModules() {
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

    public abstract ViewModel binds(DataUsageViewModel viewModel);
  }
}
