/*
 * Fills the developerSettingsRepository field of an already built HasUseMockApiUseCase.
 * injectMembers pulls one DeveloperSettingsRepository from the stored provider and hands it to the
 * static injectDeveloperSettingsRepository. The sibling factory also calls that setter directly
 * after creating the use case, so both paths end in the same field write.
 */
package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to inject the DeveloperSettingsRepository into HasUseMockApiUseCase.
 */
public final class HasUseMockApiUseCase_MembersInjector implements MembersInjector<HasUseMockApiUseCase> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public HasUseMockApiUseCase_MembersInjector(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  public static MembersInjector<HasUseMockApiUseCase> create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new HasUseMockApiUseCase_MembersInjector(developerSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(HasUseMockApiUseCase instance) {
    // Each injection calls the provider again, so injecting the same instance twice may swap in a
    // different repository unless the provider returns a shared one.
    injectDeveloperSettingsRepository(instance, developerSettingsRepositoryProvider.get());
  }

  public static void injectDeveloperSettingsRepository(HasUseMockApiUseCase instance,
      DeveloperSettingsRepository developerSettingsRepository) {
    instance.developerSettingsRepository = developerSettingsRepository;
  }
}
