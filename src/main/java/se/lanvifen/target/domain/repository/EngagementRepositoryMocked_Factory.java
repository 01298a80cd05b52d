/*
 * Supplies EngagementRepositoryMocked instances built from an Android Context and a
 * SessionRepository, where the Impl factory uses the engagements API and the widget database. The
 * two providers are stored by create and queried only inside get().
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.SessionRepository;

public final class EngagementRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private EngagementRepositoryMocked_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public EngagementRepositoryMocked get() {
    // Reads the context provider before the session provider and returns a fresh, uncached
    // repository each time.
    return newInstance((Context) contextProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static EngagementRepositoryMocked_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new EngagementRepositoryMocked_Factory(contextProvider, sessionRepositoryProvider);
  }

  public static EngagementRepositoryMocked newInstance(Context context,
      SessionRepository sessionRepository) {
    return new EngagementRepositoryMocked(context, sessionRepository);
  }
}
