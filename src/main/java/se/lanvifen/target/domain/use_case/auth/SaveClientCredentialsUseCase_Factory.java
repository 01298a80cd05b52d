/*
 * Supplies SaveClientCredentialsUseCase objects, each built on the SessionRepository the wrapped
 * provider returns when get is called.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;

public final class SaveClientCredentialsUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private SaveClientCredentialsUseCase_Factory(
      Provider sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SaveClientCredentialsUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static SaveClientCredentialsUseCase_Factory create(
      Provider sessionRepositoryProvider) {
    return new SaveClientCredentialsUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Takes the same single SessionRepository as SaveTokenUseCase, IsLoggedInUseCase and
   * RefreshLoggedInUseCase, so one repository provider can back all four factories.
   */
  public static SaveClientCredentialsUseCase newInstance(
      SessionRepository sessionRepository) {
    return new SaveClientCredentialsUseCase(sessionRepository);
  }
}
