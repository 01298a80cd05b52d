package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.AuthRepository;

/**
 * Builds a new RefreshTokenUseCase on every get(), using whatever AuthRepository its provider
 * returns at that moment.
 */
public final class RefreshTokenUseCase_Factory implements c_2 {
  private final c_2 authRepositoryProvider;

  private RefreshTokenUseCase_Factory(c_2 authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      c_2 authRepositoryProvider) {
    return new RefreshTokenUseCase_Factory(authRepositoryProvider);
  }

  public static RefreshTokenUseCase newInstance(AuthRepository authRepository) {
    return new RefreshTokenUseCase(authRepository);
  }
}
