/*
 * Yields a new SharedRoamingRepositoryMocked on each get, built from whatever Context the held
 * provider returns at that moment. create wraps a provider, and newInstance builds directly from a
 * Context.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class SharedRoamingRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private SharedRoamingRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedRoamingRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SharedRoamingRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new SharedRoamingRepositoryMocked_Factory(contextProvider);
  }

  public static SharedRoamingRepositoryMocked newInstance(Context context) {
    return new SharedRoamingRepositoryMocked(context);
  }
}
