/*
 * Holds two nested modules for LinkProductViewModelCompose, and private constructors keep any of
 * these classes from being created outside them.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import androidx.lifecycle.ViewModel;

public final class LinkProductViewModelCompose_HiltModules {
  private LinkProductViewModelCompose_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LinkProductViewModelCompose vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    public static boolean provide() {
      // Constant result, which the key factory returns as its value.
      return true;
    }
  }
}
