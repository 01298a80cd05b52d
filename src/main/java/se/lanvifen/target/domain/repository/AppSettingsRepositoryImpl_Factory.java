/*
 * Assembles AppSettingsRepositoryImpl from four stored providers: a
 * ResidentialV2SettingsRepository, TargetPreferences, a BrandRepository and a Context. create()
 * wraps them through the private constructor, and get() pulls one value from each and forwards
 * them to newInstance. Nothing is cached, so each get() returns a new repository.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSettingsRepositoryImpl_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider preferencesProvider;

  private final Provider brandRepositoryProvider;

  private final Provider contextProvider;

  private AppSettingsRepositoryImpl_Factory(
      Provider repositoryProvider,
      Provider preferencesProvider,
      Provider brandRepositoryProvider, Provider contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsRepositoryImpl get() {
    // The providers are read in argument order, the settings repository first and the Context
    // last. Each raw value is cast, so a mismatch throws ClassCastException before the repository
    // is built.
    return newInstance((ResidentialV2SettingsRepository) repositoryProvider.get(), (TargetPreferences) preferencesProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static AppSettingsRepositoryImpl_Factory create(
      Provider repositoryProvider,
      Provider preferencesProvider,
      Provider brandRepositoryProvider, Provider contextProvider) {
    // Arguments must follow the constructor's parameter order. All four are typed as plain
    // Provider, so a swap would compile but fail in get().
    return new AppSettingsRepositoryImpl_Factory(repositoryProvider, preferencesProvider, brandRepositoryProvider, contextProvider);
  }

  public static AppSettingsRepositoryImpl newInstance(
      ResidentialV2SettingsRepository repository, TargetPreferences preferences,
      BrandRepository brandRepository, Context context) {
    return new AppSettingsRepositoryImpl(repository, preferences, brandRepository, context);
  }
}
