/*
 * Groups two nested holders with private constructors. BindsModule declares an abstract binds that
 * exposes a FirstLoginViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.first_login;

import androidx.lifecycle.ViewModel;

public final class FirstLoginViewModel_HiltModules {
   private FirstLoginViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(FirstLoginViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
