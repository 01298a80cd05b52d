/*
 * Supplies IsLoggedInUseCase objects, each built from whatever SessionRepository the wrapped
 * provider returns at the moment get is called.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;

public final class IsLoggedInUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private IsLoggedInUseCase_Factory(Provider sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IsLoggedInUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  /**
   * The provider is stored without a type check; a provider returning anything but a
   * SessionRepository fails only at get.
   */
  public static IsLoggedInUseCase_Factory create(
      Provider sessionRepositoryProvider) {
    return new IsLoggedInUseCase_Factory(sessionRepositoryProvider);
  }

  public static IsLoggedInUseCase newInstance(SessionRepository sessionRepository) {
    return new IsLoggedInUseCase(sessionRepository);
  }
}
