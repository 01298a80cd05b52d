/*
 * Produces a new ResidentialV2SettingsRepositoryImpl on every get by pulling a
 * ResidentialV2SettingsApi and a BrandRepository from two held providers. The factory is reachable
 * only through create, while newInstance builds the repository directly from dependencies the
 * caller already has.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.residential.v2.settings.ResidentialV2SettingsApi;
import se.lanvifen.target.data.repository.BrandRepository;

public final class ResidentialV2SettingsRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider settingsApiProvider;

  private final javax.inject.Provider brandRepositoryProvider;

  /**
   * The settings API provider comes first and the brand provider second. create forwards them in
   * that order, and get casts them by position.
   */
  private ResidentialV2SettingsRepositoryImpl_Factory(
      javax.inject.Provider settingsApiProvider,
      javax.inject.Provider brandRepositoryProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public ResidentialV2SettingsRepositoryImpl get() {
    return newInstance((ResidentialV2SettingsApi) settingsApiProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static ResidentialV2SettingsRepositoryImpl_Factory create(
      javax.inject.Provider settingsApiProvider,
      javax.inject.Provider brandRepositoryProvider) {
    return new ResidentialV2SettingsRepositoryImpl_Factory(settingsApiProvider, brandRepositoryProvider);
  }

  /**
   * Uses the same argument order as the ResidentialV2SettingsRepositoryImpl constructor: the API
   * first, then the brand repository.
   */
  public static ResidentialV2SettingsRepositoryImpl newInstance(ResidentialV2SettingsApi settingsApi,
      BrandRepository brandRepository) {
    return new ResidentialV2SettingsRepositoryImpl(settingsApi, brandRepository);
  }
}
