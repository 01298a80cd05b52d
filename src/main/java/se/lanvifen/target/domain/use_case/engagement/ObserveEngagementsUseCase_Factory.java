/*
 * Creates ObserveEngagementsUseCase instances backed by an EngagementRepository. The repository is
 * looked up through the stored provider only when get runs, not when the factory is made.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ObserveEngagementsUseCase_Factory implements Provider<ObserveEngagementsUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ObserveEngagementsUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public ObserveEngagementsUseCase get() {
    return newInstance(engagementRepositoryProvider.get());
  }

  public static ObserveEngagementsUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ObserveEngagementsUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Holds the single constructor call, reused by get and available to callers outside the
   * injection path.
   */
  public static ObserveEngagementsUseCase newInstance(EngagementRepository engagementRepository) {
    return new ObserveEngagementsUseCase(engagementRepository);
  }
}
