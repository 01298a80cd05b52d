/*
 * Wires UpdateDebugTypeEnabledUseCase to a DeveloperSettingsRepository for injection. A factory
 * made by create keeps the repository provider, and on each get it resolves that provider and
 * constructs a fresh use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class UpdateDebugTypeEnabledUseCase_Factory implements Provider<UpdateDebugTypeEnabledUseCase> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private UpdateDebugTypeEnabledUseCase_Factory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public UpdateDebugTypeEnabledUseCase get() {
    // Routing through newInstance keeps one place where the constructor is called, shared with
    // callers that already hold a repository.
    return newInstance(developerSettingsRepositoryProvider.get());
  }

  public static UpdateDebugTypeEnabledUseCase_Factory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new UpdateDebugTypeEnabledUseCase_Factory(developerSettingsRepositoryProvider);
  }

  public static UpdateDebugTypeEnabledUseCase newInstance(
      DeveloperSettingsRepository developerSettingsRepository) {
    return new UpdateDebugTypeEnabledUseCase(developerSettingsRepository);
  }
}
