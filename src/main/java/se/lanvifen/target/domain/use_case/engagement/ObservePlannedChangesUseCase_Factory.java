/*
 * Assembles ObservePlannedChangesUseCase through field injection. get constructs it with no
 * arguments, then has ObservePlannedChangesUseCase_MembersInjector assign the EngagementRepository
 * from the stored provider.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ObservePlannedChangesUseCase_Factory implements Provider<ObservePlannedChangesUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ObservePlannedChangesUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public ObservePlannedChangesUseCase get() {
    // The use case gets its repository through field injection
    ObservePlannedChangesUseCase instance = newInstance();
    // Skipping this step leaves the returned use case without the repository this factory
    // supplies.
    ObservePlannedChangesUseCase_MembersInjector.injectEngagementRepository(instance, engagementRepositoryProvider.get());
    return instance;
  }

  public static ObservePlannedChangesUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ObservePlannedChangesUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Returns an object whose repository field is not set here, so the injector's static method must
   * be applied before use.
   */
  public static ObservePlannedChangesUseCase newInstance() {
    return new ObservePlannedChangesUseCase();
  }
}
