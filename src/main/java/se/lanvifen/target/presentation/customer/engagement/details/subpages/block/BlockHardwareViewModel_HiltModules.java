/*
 * Pairs an abstract binds method, typed to expose BlockHardwareViewModel as a ViewModel, with a
 * KeyModule whose provide always returns true; private constructors block instantiation.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import androidx.lifecycle.ViewModel;

public final class BlockHardwareViewModel_HiltModules {
  private BlockHardwareViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlockHardwareViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
