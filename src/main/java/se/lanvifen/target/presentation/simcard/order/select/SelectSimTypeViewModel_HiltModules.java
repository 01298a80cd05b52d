/*
 * Groups two nested holders: BindsModule declares an abstract binding from SelectSimTypeViewModel
 * to ViewModel, and KeyModule.provide returns a constant true.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSimTypeViewModel_HiltModules {
  private SelectSimTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectSimTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
