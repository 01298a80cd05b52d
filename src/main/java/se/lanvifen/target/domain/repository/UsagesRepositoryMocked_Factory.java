/*
 * Supplies UsagesRepositoryMocked objects, each built on get from the Context that the held
 * provider returns at that time. create wraps a provider, and newInstance takes a Context
 * directly.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class UsagesRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private UsagesRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsagesRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static UsagesRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new UsagesRepositoryMocked_Factory(contextProvider);
  }

  public static UsagesRepositoryMocked newInstance(Context context) {
    return new UsagesRepositoryMocked(context);
  }
}
