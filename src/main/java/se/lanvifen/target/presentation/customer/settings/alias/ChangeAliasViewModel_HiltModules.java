package se.lanvifen.target.presentation.customer.settings.alias;

import j6.w0_2;

public final class ChangeAliasViewModel_HiltModules {
  private ChangeAliasViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract w0_2 binds(ChangeAliasViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; no input or state affects the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
