package se.lanvifen.target.presentation.customer.settings.alias;

import j6.w0_2;

public final class ChangeAliasViewModelCompose_HiltModules {
  private ChangeAliasViewModelCompose_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract w0_2 binds(ChangeAliasViewModelCompose vm);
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
