package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Returns a new RefreshLoggedInUseCase per get(). The SessionRepository is fetched from its
 * provider on each call, not cached.
 */
public final class RefreshLoggedInUseCase_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private RefreshLoggedInUseCase_Factory(c_2 sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefreshLoggedInUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static RefreshLoggedInUseCase_Factory create(
      c_2 sessionRepositoryProvider) {
    return new RefreshLoggedInUseCase_Factory(sessionRepositoryProvider);
  }

  public static RefreshLoggedInUseCase newInstance(SessionRepository sessionRepository) {
    return new RefreshLoggedInUseCase(sessionRepository);
  }
}
