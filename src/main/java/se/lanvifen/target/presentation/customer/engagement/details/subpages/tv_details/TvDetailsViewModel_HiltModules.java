/*
 * Groups two holders with private constructors: an abstract BindsModule whose one bodyless method
 * takes TvDetailsViewModel, and KeyModule, whose provide takes no input and returns true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import androidx.lifecycle.ViewModel;

public final class TvDetailsViewModel_HiltModules {
  private TvDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodyless: it only declares TvDetailsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(TvDetailsViewModel tvDetailsViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
