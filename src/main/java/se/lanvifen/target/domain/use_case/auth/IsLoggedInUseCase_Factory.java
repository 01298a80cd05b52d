package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Returns a separate IsLoggedInUseCase on every get(). The SessionRepository comes from its
 * provider at call time.
 */
public final class IsLoggedInUseCase_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private IsLoggedInUseCase_Factory(c_2 sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IsLoggedInUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static IsLoggedInUseCase_Factory create(
      c_2 sessionRepositoryProvider) {
    return new IsLoggedInUseCase_Factory(sessionRepositoryProvider);
  }

  public static IsLoggedInUseCase newInstance(SessionRepository sessionRepository) {
    return new IsLoggedInUseCase(sessionRepository);
  }
}
