/*
 * Supplies GetNonceUseCase objects by asking four providers for a SessionRepository,
 * BrandRepository, AuthApiService and RefreshAndSaveTokenUseCase and passing them, in that order,
 * to newInstance. The providers are raw, so their types are checked only by the casts in get, when
 * a use case is first requested rather than when create runs.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

public final class GetNonceUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private final Provider brandRepositoryProvider;

  private final Provider authApiServiceProvider;

  /**
   * Must yield a RefreshAndSaveTokenUseCase, so a RefreshAndSaveTokenUseCase_Factory fits here.
   */
  private final Provider refreshTokenProvider;

  private GetNonceUseCase_Factory(Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider authApiServiceProvider,
      Provider refreshTokenProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.refreshTokenProvider = refreshTokenProvider;
  }

  @Override
  public GetNonceUseCase get() {
    // Every call queries all four providers again and builds a new use case.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get(), (RefreshAndSaveTokenUseCase) refreshTokenProvider.get());
  }

  /**
   * Arguments are matched by position; swapping two of them compiles but makes get throw
   * ClassCastException.
   */
  public static GetNonceUseCase_Factory create(
      Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider authApiServiceProvider,
      Provider refreshTokenProvider) {
    return new GetNonceUseCase_Factory(sessionRepositoryProvider, brandRepositoryProvider, authApiServiceProvider, refreshTokenProvider);
  }

  public static GetNonceUseCase newInstance(SessionRepository sessionRepository,
      BrandRepository brandRepository, AuthApiService authApiService,
      RefreshAndSaveTokenUseCase refreshAndSaveToken) {
    return new GetNonceUseCase(sessionRepository, brandRepository, authApiService, refreshAndSaveToken);
  }
}
