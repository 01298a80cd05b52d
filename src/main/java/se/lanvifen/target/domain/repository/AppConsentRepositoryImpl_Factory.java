package se.lanvifen.target.domain.repository;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;

/**
 * Builds a new repository on each get() from the preferences value. A null supplier passed to
 * create() fails only when get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConsentRepositoryImpl_Factory implements c_2 {
  private final c_2 preferencesProvider;

  private AppConsentRepositoryImpl_Factory(c_2 preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppConsentRepositoryImpl get() {
    return newInstance((TargetPreferences) preferencesProvider.get());
  }

  public static AppConsentRepositoryImpl_Factory create(
      c_2 preferencesProvider) {
    return new AppConsentRepositoryImpl_Factory(preferencesProvider);
  }

  public static AppConsentRepositoryImpl newInstance(TargetPreferences preferences) {
    return new AppConsentRepositoryImpl(preferences);
  }
}
