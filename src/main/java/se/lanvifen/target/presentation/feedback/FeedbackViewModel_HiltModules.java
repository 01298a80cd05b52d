/*
 * Nested modules: BindsModule's abstract binds takes a FeedbackViewModel as a ViewModel, and
 * KeyModule.provide always returns true; private constructors block instantiation.
 */
package se.lanvifen.target.presentation.feedback;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
