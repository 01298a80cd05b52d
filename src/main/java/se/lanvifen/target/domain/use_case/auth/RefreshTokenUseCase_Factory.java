/*
 * Supplies RefreshTokenUseCase objects, each made from the AuthRepository returned by the wrapped
 * provider at the time of the get call.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AuthRepository;

public final class RefreshTokenUseCase_Factory implements Provider {
  private final Provider authRepositoryProvider;

  private RefreshTokenUseCase_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // A provider yielding anything but an AuthRepository throws ClassCastException at this cast
    // rather than in create.
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider authRepositoryProvider) {
    return new RefreshTokenUseCase_Factory(authRepositoryProvider);
  }

  public static RefreshTokenUseCase newInstance(AuthRepository authRepository) {
    return new RefreshTokenUseCase(authRepository);
  }
}
