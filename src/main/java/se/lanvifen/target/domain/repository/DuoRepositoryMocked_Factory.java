/*
 * Supplies DuoRepositoryMocked instances built from an Android Context and a SessionRepository,
 * where the Impl factory uses the loyalty API instead of the Context. Both providers are stored at
 * create time and read only when get() runs.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.SessionRepository;

public final class DuoRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private DuoRepositoryMocked_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DuoRepositoryMocked get() {
    // The Context is fetched first, then the session repository. Nothing is cached, so two calls
    // give two separate objects.
    return newInstance((Context) contextProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static DuoRepositoryMocked_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new DuoRepositoryMocked_Factory(contextProvider, sessionRepositoryProvider);
  }

  public static DuoRepositoryMocked newInstance(Context context,
      SessionRepository sessionRepository) {
    return new DuoRepositoryMocked(context, sessionRepository);
  }
}
