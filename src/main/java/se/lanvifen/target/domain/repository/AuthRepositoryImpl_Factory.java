package se.lanvifen.target.domain.repository;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Every get() builds a new repository. The four values are read left to right: preferences, brand,
 * session, then auth API.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements c_2 {
  private final c_2 preferencesProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 sessionRepositoryProvider;

  private final c_2 authApiServiceProvider;

  private AuthRepositoryImpl_Factory(c_2 preferencesProvider,
      c_2 brandRepositoryProvider,
      c_2 sessionRepositoryProvider,
      c_2 authApiServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // All four suppliers share one declared type, so an argument swap in create() compiles and
    // only surfaces here as ClassCastException.
    return newInstance((TargetPreferences) preferencesProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(c_2 preferencesProvider,
      c_2 brandRepositoryProvider,
      c_2 sessionRepositoryProvider,
      c_2 authApiServiceProvider) {
    return new AuthRepositoryImpl_Factory(preferencesProvider, brandRepositoryProvider, sessionRepositoryProvider, authApiServiceProvider);
  }

  // Takes the dependencies directly, skipping the suppliers and their casts.
  public static AuthRepositoryImpl newInstance(TargetPreferences preferences,
      BrandRepository brandRepository, SessionRepository sessionRepository,
      AuthApiService authApiService) {
    return new AuthRepositoryImpl(preferences, brandRepository, sessionRepository, authApiService);
  }
}
