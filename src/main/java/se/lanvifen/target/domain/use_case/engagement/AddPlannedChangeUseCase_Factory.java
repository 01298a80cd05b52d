/*
 * Builds AddPlannedChangeUseCase in two steps. A no-argument constructor makes the object, then
 * AddPlannedChangeUseCase_MembersInjector writes the EngagementRepository from the stored provider
 * into its field.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class AddPlannedChangeUseCase_Factory implements Provider<AddPlannedChangeUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private AddPlannedChangeUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public AddPlannedChangeUseCase get() {
    // The use case gets its repository through field injection
    AddPlannedChangeUseCase instance = newInstance();
    // This must run before the instance is returned, because newInstance alone leaves the
    // repository unset by this code.
    AddPlannedChangeUseCase_MembersInjector.injectEngagementRepository(instance, engagementRepositoryProvider.get());
    return instance;
  }

  public static AddPlannedChangeUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new AddPlannedChangeUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Builds an uninjected object, so callers using it directly must set the repository themselves.
   */
  public static AddPlannedChangeUseCase newInstance() {
    return new AddPlannedChangeUseCase();
  }
}
