package se.lanvifen.target.presentation.first_login;

import j6.w0_2;

public final class FirstLoginViewModel_HiltModules {
   private FirstLoginViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract w0_2 binds(FirstLoginViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Always returns true and reads no state, so the value never depends on any input.
       */
      public static boolean provide() {
         return true;
      }
   }
}
