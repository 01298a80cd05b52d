/*
 * Provides ObserveProductTypeByMsisdnUseCase instances wired with an EngagementRepository. create
 * stores a provider, and get resolves it and builds a new use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ObserveProductTypeByMsisdnUseCase_Factory implements Provider<ObserveProductTypeByMsisdnUseCase> {
  /**
   * The factory's only state, set once by the private constructor.
   */
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ObserveProductTypeByMsisdnUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public ObserveProductTypeByMsisdnUseCase get() {
    return newInstance(engagementRepositoryProvider.get());
  }

  public static ObserveProductTypeByMsisdnUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ObserveProductTypeByMsisdnUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from an existing repository without any provider.
   */
  public static ObserveProductTypeByMsisdnUseCase newInstance(
      EngagementRepository engagementRepository) {
    return new ObserveProductTypeByMsisdnUseCase(engagementRepository);
  }
}
