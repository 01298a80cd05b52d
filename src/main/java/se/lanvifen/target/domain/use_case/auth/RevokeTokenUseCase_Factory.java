/*
 * Supplies RevokeTokenUseCase objects from six dependencies: the session and brand repositories,
 * the AuthApiService, the LoginAnonymouslyUseCase, the HaapiRepository and TargetPreferences.
 * Every get asks all six providers again and builds a new use case. LogoutUseCase_Factory and
 * ValidateIdTokenUseCase_Factory both take a RevokeTokenUseCase provider, so if each is handed
 * this factory directly, each gets separate instances.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;

public final class RevokeTokenUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private final Provider brandRepositoryProvider;

  private final Provider authApiServiceProvider;

  /**
   * Yields the LoginAnonymouslyUseCase that the revoke use case is built with;
   * LogoutUseCase_Factory takes the same type, so one provider can serve both.
   */
  private final Provider loginAnonymouslyProvider;

  private final Provider haapiRepositoryProvider;

  private final Provider preferencesProvider;

  private RevokeTokenUseCase_Factory(Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider authApiServiceProvider,
      Provider loginAnonymouslyProvider,
      Provider haapiRepositoryProvider,
      Provider preferencesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.loginAnonymouslyProvider = loginAnonymouslyProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RevokeTokenUseCase get() {
    // The cast order mirrors the constructor: session, brand, service, anonymous login, Haapi
    // repository, preferences.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get(), (LoginAnonymouslyUseCase) loginAnonymouslyProvider.get(), (HaapiRepository) haapiRepositoryProvider.get(), (TargetPreferences) preferencesProvider.get());
  }

  /**
   * With six untyped parameters, two providers swapped by mistake still compile; the error shows
   * up only as a ClassCastException on the first get.
   */
  public static RevokeTokenUseCase_Factory create(
      Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider authApiServiceProvider,
      Provider loginAnonymouslyProvider,
      Provider haapiRepositoryProvider,
      Provider preferencesProvider) {
    return new RevokeTokenUseCase_Factory(sessionRepositoryProvider, brandRepositoryProvider, authApiServiceProvider, loginAnonymouslyProvider, haapiRepositoryProvider, preferencesProvider);
  }

  /**
   * Used by get after the six lookups, and callable directly where all six objects already exist.
   */
  public static RevokeTokenUseCase newInstance(SessionRepository sessionRepository,
      BrandRepository brandRepository, AuthApiService authApiService,
      LoginAnonymouslyUseCase loginAnonymouslyUseCase, HaapiRepository haapiRepository,
      TargetPreferences preferences) {
    return new RevokeTokenUseCase(sessionRepository, brandRepository, authApiService, loginAnonymouslyUseCase, haapiRepository, preferences);
  }
}
