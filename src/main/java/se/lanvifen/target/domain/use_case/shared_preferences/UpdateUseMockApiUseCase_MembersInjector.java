/*
 * Assigns a DeveloperSettingsRepository to the developerSettingsRepository field of an
 * UpdateUseMockApiUseCase that already exists. injectMembers fetches the value from the stored
 * provider. The static injectDeveloperSettingsRepository takes the value as an argument and is
 * also the path the matching factory uses after calling the no-argument constructor.
 */
package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to inject the DeveloperSettingsRepository into UpdateUseMockApiUseCase.
 */
public final class UpdateUseMockApiUseCase_MembersInjector implements MembersInjector<UpdateUseMockApiUseCase> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public UpdateUseMockApiUseCase_MembersInjector(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  public static MembersInjector<UpdateUseMockApiUseCase> create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new UpdateUseMockApiUseCase_MembersInjector(developerSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateUseMockApiUseCase instance) {
    injectDeveloperSettingsRepository(instance, developerSettingsRepositoryProvider.get());
  }

  public static void injectDeveloperSettingsRepository(UpdateUseMockApiUseCase instance,
      DeveloperSettingsRepository developerSettingsRepository) {
    // Whatever value is passed, null included, is stored as is and replaces any earlier one.
    instance.developerSettingsRepository = developerSettingsRepository;
  }
}
