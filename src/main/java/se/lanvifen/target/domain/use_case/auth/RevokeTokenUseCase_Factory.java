package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;

/**
 * Holds six providers and reads every one of them on each get(), so each call yields a distinct
 * RevokeTokenUseCase.
 */
public final class RevokeTokenUseCase_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 authApiServiceProvider;

  private final c_2 loginAnonymouslyProvider;

  private final c_2 haapiRepositoryProvider;

  private final c_2 preferencesProvider;

  private RevokeTokenUseCase_Factory(c_2 sessionRepositoryProvider,
      c_2 brandRepositoryProvider,
      c_2 authApiServiceProvider,
      c_2 loginAnonymouslyProvider,
      c_2 haapiRepositoryProvider,
      c_2 preferencesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.loginAnonymouslyProvider = loginAnonymouslyProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RevokeTokenUseCase get() {
    // Argument order is session, brand, auth API, login anonymously, HAAPI repository, then
    // preferences, matching the constructor. The six parameters of create() share one type, so a
    // reordering compiles. It only fails at the matching cast here, as a ClassCastException on the
    // first mismatched provider.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get(), (LoginAnonymouslyUseCase) loginAnonymouslyProvider.get(), (HaapiRepository) haapiRepositoryProvider.get(), (TargetPreferences) preferencesProvider.get());
  }

  public static RevokeTokenUseCase_Factory create(
      c_2 sessionRepositoryProvider,
      c_2 brandRepositoryProvider,
      c_2 authApiServiceProvider,
      c_2 loginAnonymouslyProvider,
      c_2 haapiRepositoryProvider,
      c_2 preferencesProvider) {
    return new RevokeTokenUseCase_Factory(sessionRepositoryProvider, brandRepositoryProvider, authApiServiceProvider, loginAnonymouslyProvider, haapiRepositoryProvider, preferencesProvider);
  }

  public static RevokeTokenUseCase newInstance(SessionRepository sessionRepository,
      BrandRepository brandRepository, AuthApiService authApiService,
      LoginAnonymouslyUseCase loginAnonymouslyUseCase, HaapiRepository haapiRepository,
      TargetPreferences preferences) {
    return new RevokeTokenUseCase(sessionRepository, brandRepository, authApiService, loginAnonymouslyUseCase, haapiRepository, preferences);
  }
}
