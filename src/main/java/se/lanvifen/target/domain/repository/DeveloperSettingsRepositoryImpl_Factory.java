/*
 * Builds DeveloperSettingsRepositoryImpl from a DeveloperSettingsRepository.Mocked value and
 * TargetPreferences. The factory keeps one provider for each. get() reads the Mocked provider
 * first and the preferences provider second, then passes both to newInstance, giving a new
 * repository on every call.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperSettingsRepositoryImpl_Factory implements Provider {
  private final Provider mockedProvider;

  private final Provider targetPreferencesProvider;

  private DeveloperSettingsRepositoryImpl_Factory(
      Provider mockedProvider,
      Provider targetPreferencesProvider) {
    this.mockedProvider = mockedProvider;
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  @Override
  public DeveloperSettingsRepositoryImpl get() {
    // Both values are cast from raw providers, so a provider bound to another type throws
    // ClassCastException here.
    return newInstance((DeveloperSettingsRepository.Mocked) mockedProvider.get(), (TargetPreferences) targetPreferencesProvider.get());
  }

  public static DeveloperSettingsRepositoryImpl_Factory create(
      Provider mockedProvider,
      Provider targetPreferencesProvider) {
    return new DeveloperSettingsRepositoryImpl_Factory(mockedProvider, targetPreferencesProvider);
  }

  public static DeveloperSettingsRepositoryImpl newInstance(DeveloperSettingsRepository.Mocked mocked,
      TargetPreferences targetPreferences) {
    return new DeveloperSettingsRepositoryImpl(mocked, targetPreferences);
  }
}
