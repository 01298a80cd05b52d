/*
 * Sets the EngagementRepository field on an existing AddPlannedChangeUseCase. This happens either
 * through an injector instance that holds a provider or through the static helper that the factory
 * also calls.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

import dagger.MembersInjector;

public final class AddPlannedChangeUseCase_MembersInjector implements MembersInjector<AddPlannedChangeUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private AddPlannedChangeUseCase_MembersInjector(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public void injectMembers(AddPlannedChangeUseCase instance) {
    // Assigns whatever the provider returns at that moment, replacing any earlier value.
    injectEngagementRepository(instance, engagementRepositoryProvider.get());
  }

  public static MembersInjector<AddPlannedChangeUseCase> create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new AddPlannedChangeUseCase_MembersInjector(engagementRepositoryProvider);
  }

  public static void injectEngagementRepository(AddPlannedChangeUseCase instance,
      EngagementRepository engagementRepository) {
    // This is a direct field write, so the field cannot be private in the use case.
    instance.engagementRepository = engagementRepository;
  }
}
