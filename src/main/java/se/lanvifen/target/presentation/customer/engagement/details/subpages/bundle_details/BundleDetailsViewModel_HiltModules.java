/*
 * Groups two nested holders for BundleDetailsViewModel; private constructors keep every class here
 * from being instantiated from outside.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import androidx.lifecycle.ViewModel;

public final class BundleDetailsViewModel_HiltModules {
  private BundleDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true every time, since nothing alters it.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BundleDetailsViewModel vm);
  }
}
