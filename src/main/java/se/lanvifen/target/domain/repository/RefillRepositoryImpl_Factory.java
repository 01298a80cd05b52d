/*
 * Holds four javax.inject.Provider sources. On each get it pulls a Context, RefillApi,
 * RemoteConfigRepository and SessionRepository from them and constructs a new
 * RefillRepositoryImpl. create is the only way to obtain the factory, and newInstance lets callers
 * skip the providers when they already hold the four dependencies.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.remote.models.refill.RefillApi;
import se.lanvifen.target.data.repository.RemoteConfigRepository;
import se.lanvifen.target.data.repository.SessionRepository;

public final class RefillRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider refillApiProvider;

  private final javax.inject.Provider remoteConfigProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  /**
   * Keep the argument order the same here, in create and in newInstance. The providers are
   * untyped, so swapping two would compile and only fail as a ClassCastException inside get.
   */
  private RefillRepositoryImpl_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider refillApiProvider, javax.inject.Provider remoteConfigProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.refillApiProvider = refillApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefillRepositoryImpl get() {
    // The providers are queried in declaration order on every call and nothing is cached, so
    // repeated get calls can see different provider results.
    return newInstance((Context) contextProvider.get(), (RefillApi) refillApiProvider.get(), (RemoteConfigRepository) remoteConfigProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static RefillRepositoryImpl_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider refillApiProvider, javax.inject.Provider remoteConfigProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new RefillRepositoryImpl_Factory(contextProvider, refillApiProvider, remoteConfigProvider, sessionRepositoryProvider);
  }

  public static RefillRepositoryImpl newInstance(Context context, RefillApi refillApi,
      RemoteConfigRepository remoteConfigRepository, SessionRepository sessionRepository) {
    return new RefillRepositoryImpl(context, refillApi, remoteConfigRepository, sessionRepository);
  }
}
