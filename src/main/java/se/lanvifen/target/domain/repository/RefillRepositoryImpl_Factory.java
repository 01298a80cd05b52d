package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.remote.models.refill.RefillApi;
import se.lanvifen.target.data.repository.RemoteConfigRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Each get() returns a fresh RefillRepositoryImpl, and nothing is cached here.
 */
public final class RefillRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private final hh.c_2 refillApiProvider;

  private final hh.c_2 remoteConfigProvider;

  private final hh.c_2 sessionRepositoryProvider;

  /**
   * All four providers share one declared type, so the compiler cannot check their order.
   */
  private RefillRepositoryImpl_Factory(hh.c_2 contextProvider,
      hh.c_2 refillApiProvider, hh.c_2 remoteConfigProvider,
      hh.c_2 sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.refillApiProvider = refillApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefillRepositoryImpl get() {
    // The casts follow the constructor's parameter order. A provider passed in the wrong slot
    // fails here with ClassCastException, not at create().
    return newInstance((Context) contextProvider.get(), (RefillApi) refillApiProvider.get(), (RemoteConfigRepository) remoteConfigProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static RefillRepositoryImpl_Factory create(hh.c_2 contextProvider,
      hh.c_2 refillApiProvider, hh.c_2 remoteConfigProvider,
      hh.c_2 sessionRepositoryProvider) {
    return new RefillRepositoryImpl_Factory(contextProvider, refillApiProvider, remoteConfigProvider, sessionRepositoryProvider);
  }

  public static RefillRepositoryImpl newInstance(Context context, RefillApi refillApi,
      RemoteConfigRepository remoteConfigRepository, SessionRepository sessionRepository) {
    return new RefillRepositoryImpl(context, refillApi, remoteConfigRepository, sessionRepository);
  }
}
