/*
 * Fills the EngagementRepository field of an ObservePlannedChangesUseCase that already exists.
 * injectMembers pulls the value from a stored provider, while the static setter takes it directly
 * and is what the factory calls.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

import dagger.MembersInjector;

public final class ObservePlannedChangesUseCase_MembersInjector implements MembersInjector<ObservePlannedChangesUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ObservePlannedChangesUseCase_MembersInjector(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public void injectMembers(ObservePlannedChangesUseCase instance) {
    // Calling this again overwrites the field with whatever the provider returns at that point.
    injectEngagementRepository(instance, engagementRepositoryProvider.get());
  }

  public static MembersInjector<ObservePlannedChangesUseCase> create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ObservePlannedChangesUseCase_MembersInjector(engagementRepositoryProvider);
  }

  public static void injectEngagementRepository(ObservePlannedChangesUseCase instance,
      EngagementRepository engagementRepository) {
    // This is a plain field assignment, so the field must be visible to this class within the same
    // package.
    instance.engagementRepository = engagementRepository;
  }
}
