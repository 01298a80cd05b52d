/*
 * Supplies LoginAsCustomerUseCase objects by reading a SessionRepository, a BrandRepository and an
 * AuthApiService from three providers on each get call. It needs the same dependencies as
 * GetNonceUseCase_Factory minus the refresh use case, so the same three providers can back both
 * factories.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

public final class LoginAsCustomerUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private final Provider brandRepositoryProvider;

  private final Provider authApiServiceProvider;

  private LoginAsCustomerUseCase_Factory(Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider authApiServiceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public LoginAsCustomerUseCase get() {
    // The casts follow constructor order; a provider placed in the wrong slot throws
    // ClassCastException here, not in create.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get());
  }

  public static LoginAsCustomerUseCase_Factory create(
      Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider authApiServiceProvider) {
    return new LoginAsCustomerUseCase_Factory(sessionRepositoryProvider, brandRepositoryProvider, authApiServiceProvider);
  }

  /**
   * Lets callers holding ready dependencies build the use case without any provider.
   */
  public static LoginAsCustomerUseCase newInstance(SessionRepository sessionRepository,
      BrandRepository brandRepository, AuthApiService authApiService) {
    return new LoginAsCustomerUseCase(sessionRepository, brandRepository, authApiService);
  }
}
