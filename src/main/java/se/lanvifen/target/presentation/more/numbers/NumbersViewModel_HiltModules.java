/*
 * Groups two nested holders that cannot be instantiated: an abstract binding from NumbersViewModel
 * to ViewModel, and a key holder whose provide always returns true.
 */
package se.lanvifen.target.presentation.more.numbers;

import androidx.lifecycle.ViewModel;

public final class NumbersViewModel_HiltModules {
  private NumbersViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NumbersViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
