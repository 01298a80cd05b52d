/*
 * Registers RestartViewModel via two nested classes. BindsModule exposes it as a ViewModel, and
 * KeyModule.provide() always returns true. Private constructors block instantiation.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

import androidx.lifecycle.ViewModel;

public final class RestartViewModel_HiltModules {
  private RestartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RestartViewModel accessor);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
