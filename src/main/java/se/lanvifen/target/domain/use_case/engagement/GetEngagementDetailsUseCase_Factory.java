/*
 * Produces GetEngagementDetailsUseCase objects for a dependency-injection graph by resolving an
 * EngagementRepository from a stored provider and passing it to the constructor.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class GetEngagementDetailsUseCase_Factory implements Provider<GetEngagementDetailsUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private GetEngagementDetailsUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public GetEngagementDetailsUseCase get() {
    // Each call returns a separate use case; the factory itself keeps no instance.
    return newInstance(engagementRepositoryProvider.get());
  }

  public static GetEngagementDetailsUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new GetEngagementDetailsUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Lets callers with a repository in hand skip the provider entirely.
   */
  public static GetEngagementDetailsUseCase newInstance(
      EngagementRepository engagementRepository) {
    return new GetEngagementDetailsUseCase(engagementRepository);
  }
}
