/*
 * Provides IsFeatureFlagEnabledUseCase instances wired to a DeveloperSettingsRepository. create is
 * the only entry point because the constructor is private. get then resolves the repository
 * through the stored provider.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class IsFeatureFlagEnabledUseCase_Factory implements Provider<IsFeatureFlagEnabledUseCase> {
  /**
   * A provider is held instead of a repository so the dependency is looked up only when get runs,
   * not when the factory is built.
   */
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private IsFeatureFlagEnabledUseCase_Factory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public IsFeatureFlagEnabledUseCase get() {
    return newInstance(developerSettingsRepositoryProvider.get());
  }

  public static IsFeatureFlagEnabledUseCase_Factory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new IsFeatureFlagEnabledUseCase_Factory(developerSettingsRepositoryProvider);
  }

  public static IsFeatureFlagEnabledUseCase newInstance(
      DeveloperSettingsRepository developerSettingsRepository) {
    return new IsFeatureFlagEnabledUseCase(developerSettingsRepository);
  }
}
