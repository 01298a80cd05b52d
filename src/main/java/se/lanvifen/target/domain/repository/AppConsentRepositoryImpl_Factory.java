/*
 * Builds AppConsentRepositoryImpl from TargetPreferences. The factory keeps a preferences
 * provider, and each get() reads it and passes the value to newInstance, returning a new
 * repository every time.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConsentRepositoryImpl_Factory implements Provider {
  private final Provider preferencesProvider;

  private AppConsentRepositoryImpl_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppConsentRepositoryImpl get() {
    // The constructor does not check its argument, so a null provider stored by create() only
    // shows up here, as a NullPointerException.
    return newInstance((TargetPreferences) preferencesProvider.get());
  }

  public static AppConsentRepositoryImpl_Factory create(
      Provider preferencesProvider) {
    return new AppConsentRepositoryImpl_Factory(preferencesProvider);
  }

  public static AppConsentRepositoryImpl newInstance(TargetPreferences preferences) {
    return new AppConsentRepositoryImpl(preferences);
  }
}
