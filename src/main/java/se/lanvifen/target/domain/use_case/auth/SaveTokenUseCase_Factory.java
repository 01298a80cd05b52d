package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Builds a new SaveTokenUseCase per get(), reading the SessionRepository provider on each call
 * rather than once.
 */
public final class SaveTokenUseCase_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private SaveTokenUseCase_Factory(c_2 sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SaveTokenUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static SaveTokenUseCase_Factory create(
      c_2 sessionRepositoryProvider) {
    return new SaveTokenUseCase_Factory(sessionRepositoryProvider);
  }

  public static SaveTokenUseCase newInstance(SessionRepository sessionRepository) {
    return new SaveTokenUseCase(sessionRepository);
  }
}
