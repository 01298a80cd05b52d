/*
 * Supplies AuthRepositoryImpl objects built from TargetPreferences, a BrandRepository, a
 * SessionRepository and an AuthApiService. The factory stores one provider per dependency. get()
 * fetches a value from each, in that order, and passes them to newInstance, which only calls the
 * repository constructor. Nothing is cached here, so two get() calls produce two repositories,
 * though these may share dependencies if the providers return the same objects.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Provider {
  private final Provider preferencesProvider;

  private final Provider brandRepositoryProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider authApiServiceProvider;

  private AuthRepositoryImpl_Factory(Provider preferencesProvider,
      Provider brandRepositoryProvider,
      Provider sessionRepositoryProvider,
      Provider authApiServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each cast turns a raw provider value into the parameter type, so a provider wired to the
    // wrong type fails here with ClassCastException.
    return newInstance((TargetPreferences) preferencesProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (AuthApiService) authApiServiceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider preferencesProvider,
      Provider brandRepositoryProvider,
      Provider sessionRepositoryProvider,
      Provider authApiServiceProvider) {
    return new AuthRepositoryImpl_Factory(preferencesProvider, brandRepositoryProvider, sessionRepositoryProvider, authApiServiceProvider);
  }

  public static AuthRepositoryImpl newInstance(TargetPreferences preferences,
      BrandRepository brandRepository, SessionRepository sessionRepository,
      AuthApiService authApiService) {
    return new AuthRepositoryImpl(preferences, brandRepository, sessionRepository, authApiService);
  }
}
