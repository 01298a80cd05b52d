package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import j6.w0_2;

public final class TvDetailsViewModel_HiltModules {
  private TvDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodyless: it only declares TvDetailsViewModel as a w0_2.
     */
    public abstract w0_2 binds(TvDetailsViewModel tvDetailsViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
