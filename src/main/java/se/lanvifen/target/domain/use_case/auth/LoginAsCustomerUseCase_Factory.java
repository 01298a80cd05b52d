package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Builds a new LoginAsCustomerUseCase on every get() from three providers that are each read at
 * call time.
 */
public final class LoginAsCustomerUseCase_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 authApiServiceProvider;

  private LoginAsCustomerUseCase_Factory(c_2 sessionRepositoryProvider,
      c_2 brandRepositoryProvider,
      c_2 authApiServiceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public LoginAsCustomerUseCase get() {
    // The constructor order is session, brand, then auth API. create() takes the same order, and a
    // swap there is caught only by these casts at runtime.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get());
  }

  public static LoginAsCustomerUseCase_Factory create(
      c_2 sessionRepositoryProvider,
      c_2 brandRepositoryProvider,
      c_2 authApiServiceProvider) {
    return new LoginAsCustomerUseCase_Factory(sessionRepositoryProvider, brandRepositoryProvider, authApiServiceProvider);
  }

  public static LoginAsCustomerUseCase newInstance(SessionRepository sessionRepository,
      BrandRepository brandRepository, AuthApiService authApiService) {
    return new LoginAsCustomerUseCase(sessionRepository, brandRepository, authApiService);
  }
}
