/*
 * Hands out one shared instance, created lazily through InstanceHolder on the first call of
 * create. Its get boxes the constant true from FirstLoginViewModel_HiltModules.KeyModule.provide.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
   public static FirstLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return FirstLoginViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return FirstLoginViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public final Boolean get() {
      // Autoboxing goes through Boolean.valueOf, so every call returns Boolean.TRUE.
      return provide();
   }

   public static final class InstanceHolder {
      static final FirstLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstLoginViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
