/*
 * Builds FirstLoginMapper instances from a Context obtained through a Provider. create wraps the
 * provider, get resolves it on each call, and newInstance builds a mapper directly from a Context
 * already in hand.
 */
package se.lanvifen.target.presentation.first_login;

import android.content.Context;

public final class FirstLoginMapper_Factory implements javax.inject.Provider {
   private final javax.inject.Provider contextProvider;

   private FirstLoginMapper_Factory(javax.inject.Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static FirstLoginMapper_Factory create(javax.inject.Provider contextProvider) {
      return new FirstLoginMapper_Factory(contextProvider);
   }

   public static FirstLoginMapper newInstance(Context context) {
      return new FirstLoginMapper(context);
   }

   @Override
   public final FirstLoginMapper get() {
      // The provider is queried again on every get, so each call constructs a new
      // FirstLoginMapper; a non-Context result fails the cast with ClassCastException.
      return newInstance((Context)this.contextProvider.get());
   }
}
