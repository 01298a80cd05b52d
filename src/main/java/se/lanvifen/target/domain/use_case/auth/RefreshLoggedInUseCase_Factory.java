/*
 * Supplies RefreshLoggedInUseCase objects from the SessionRepository given by the wrapped
 * provider, the same single dependency IsLoggedInUseCase_Factory takes.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;

public final class RefreshLoggedInUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private RefreshLoggedInUseCase_Factory(Provider sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefreshLoggedInUseCase get() {
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static RefreshLoggedInUseCase_Factory create(
      Provider sessionRepositoryProvider) {
    return new RefreshLoggedInUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * A direct builder for callers with a repository at hand; create and get add only the provider
   * lookup and cast around it.
   */
  public static RefreshLoggedInUseCase newInstance(SessionRepository sessionRepository) {
    return new RefreshLoggedInUseCase(sessionRepository);
  }
}
