/*
 * Builds ChangeAliasViewModelCompose instances from a context supplied through a Provider. create
 * wraps the provider, get fetches the context on each call, and newInstance calls the constructor
 * directly.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import android.content.Context;

import javax.inject.Provider;

public final class ChangeAliasViewModelCompose_Factory implements Provider {
  private final Provider contextProvider;

  private ChangeAliasViewModelCompose_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeAliasViewModelCompose get() {
    // Each call builds a new view model, because no instance is cached here.
    return newInstance((Context) contextProvider.get());
  }

  public static ChangeAliasViewModelCompose_Factory create(Provider contextProvider) {
    return new ChangeAliasViewModelCompose_Factory(contextProvider);
  }

  public static ChangeAliasViewModelCompose newInstance(Context context) {
    return new ChangeAliasViewModelCompose(context);
  }
}
