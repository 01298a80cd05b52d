package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to create and inject new instances of HasUseMockApiUseCase where requested.
 */
public final class HasUseMockApiUseCase_Factory implements Factory<HasUseMockApiUseCase> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public HasUseMockApiUseCase_Factory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  /**
   * Each call creates a new use case and fetches the developer settings again. Nothing is
   * cached here.
   */
  @Override
  public HasUseMockApiUseCase get() {
    HasUseMockApiUseCase instance = newInstance();
    HasUseMockApiUseCase_MembersInjector.injectDeveloperSettingsRepository(instance, developerSettingsRepositoryProvider.get());
    return instance;
  }

  public static HasUseMockApiUseCase_Factory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new HasUseMockApiUseCase_Factory(developerSettingsRepositoryProvider);
  }

  /**
   * The returned instance has no developer settings set until injectDeveloperSettingsRepository runs.
   */
  public static HasUseMockApiUseCase newInstance() {
    return new HasUseMockApiUseCase();
  }
}
