package se.lanvifen.target.presentation.simcard.order.select;

import j6.w0_2;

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

    public abstract w0_2 binds(SelectSimTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true on every call; nothing here depends on runtime state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
