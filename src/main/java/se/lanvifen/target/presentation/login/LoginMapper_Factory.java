/*
 * Supplies LoginMapper through javax.inject's Provider: create() wraps a Context provider, and
 * each get() fetches a Context, casts it and has newInstance build a new LoginMapper from it.
 */
package se.lanvifen.target.presentation.login;

import android.content.Context;

import javax.inject.Provider;

public final class LoginMapper_Factory implements Provider {
  private final Provider contextProvider;

  private LoginMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static LoginMapper_Factory create(Provider contextProvider) {
    return new LoginMapper_Factory(contextProvider);
  }

  public static LoginMapper newInstance(Context context) {
    return new LoginMapper(context);
  }
}
