/*
 * Supplies ObserveNextEngagementIdUseCase objects by resolving an EngagementRepository from a
 * provider and passing it to a one-argument constructor.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ObserveNextEngagementIdUseCase_Factory implements Provider<ObserveNextEngagementIdUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ObserveNextEngagementIdUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public ObserveNextEngagementIdUseCase get() {
    // The repository is requested again on each call and every call yields a new use case, so the
    // factory holds no state beyond the provider.
    return newInstance(engagementRepositoryProvider.get());
  }

  public static ObserveNextEngagementIdUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ObserveNextEngagementIdUseCase_Factory(engagementRepositoryProvider);
  }

  public static ObserveNextEngagementIdUseCase newInstance(
      EngagementRepository engagementRepository) {
    return new ObserveNextEngagementIdUseCase(engagementRepository);
  }
}
