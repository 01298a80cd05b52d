/*
 * Declares the Hilt modules for LinkProductViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a flag whose value is always true.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import androidx.lifecycle.ViewModel;

public final class LinkProductViewModel_HiltModules {
  private LinkProductViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LinkProductViewModel vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
