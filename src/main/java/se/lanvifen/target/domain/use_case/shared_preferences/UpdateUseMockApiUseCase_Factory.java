package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to create and inject new instances of UpdateUseMockApiUseCase where requested.
 */
public final class UpdateUseMockApiUseCase_Factory implements Factory<UpdateUseMockApiUseCase> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public UpdateUseMockApiUseCase_Factory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  /**
   * Each call yields a new use case with the developer settings taken fresh from the provider. This factory
   * never reuses an instance.
   */
  @Override
  public UpdateUseMockApiUseCase get() {
    UpdateUseMockApiUseCase instance = newInstance();
    UpdateUseMockApiUseCase_MembersInjector.injectDeveloperSettingsRepository(instance, developerSettingsRepositoryProvider.get());
    return instance;
  }

  public static UpdateUseMockApiUseCase_Factory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new UpdateUseMockApiUseCase_Factory(developerSettingsRepositoryProvider);
  }

  /**
   * The developer settings stay unset on the result until injectDeveloperSettingsRepository is called.
   */
  public static UpdateUseMockApiUseCase newInstance() {
    return new UpdateUseMockApiUseCase();
  }
}
