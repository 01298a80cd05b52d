/*
 * Produces CoreBalancesRepositoryMocked instances, each taking the Context that the stored
 * provider returns when get() runs. The private constructor makes create() the only way to get a
 * factory, and newInstance builds a repository directly from a Context.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreBalancesRepositoryMocked_Factory implements Provider {
  private final Provider contextProvider;

  private CoreBalancesRepositoryMocked_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreBalancesRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CoreBalancesRepositoryMocked_Factory create(Provider contextProvider) {
    return new CoreBalancesRepositoryMocked_Factory(contextProvider);
  }

  public static CoreBalancesRepositoryMocked newInstance(Context context) {
    return new CoreBalancesRepositoryMocked(context);
  }
}
