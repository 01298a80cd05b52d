package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Returns a separate SaveClientCredentialsUseCase on each get(). Its SessionRepository is read
 * from the provider at that call.
 */
public final class SaveClientCredentialsUseCase_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private SaveClientCredentialsUseCase_Factory(
      c_2 sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SaveClientCredentialsUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static SaveClientCredentialsUseCase_Factory create(
      c_2 sessionRepositoryProvider) {
    return new SaveClientCredentialsUseCase_Factory(sessionRepositoryProvider);
  }

  public static SaveClientCredentialsUseCase newInstance(
      SessionRepository sessionRepository) {
    return new SaveClientCredentialsUseCase(sessionRepository);
  }
}
