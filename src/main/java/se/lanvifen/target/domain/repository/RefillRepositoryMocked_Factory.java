package se.lanvifen.target.domain.repository;

import android.content.Context;

/**
 * Builds a new RefillRepositoryMocked per get(), reading the Context provider on each call rather
 * than once at create().
 */
public final class RefillRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private RefillRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefillRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RefillRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new RefillRepositoryMocked_Factory(contextProvider);
  }

  public static RefillRepositoryMocked newInstance(Context context) {
    return new RefillRepositoryMocked(context);
  }
}
