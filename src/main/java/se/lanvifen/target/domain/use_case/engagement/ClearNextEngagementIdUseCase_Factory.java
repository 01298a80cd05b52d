/*
 * Supplies ClearNextEngagementIdUseCase objects through constructor injection. The factory stores
 * an EngagementRepository provider, and on each get it resolves that provider and constructs a new
 * use case.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ClearNextEngagementIdUseCase_Factory implements Provider<ClearNextEngagementIdUseCase> {
  /**
   * Set once by the private constructor and never changed.
   */
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ClearNextEngagementIdUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public ClearNextEngagementIdUseCase get() {
    return newInstance(engagementRepositoryProvider.get());
  }

  public static ClearNextEngagementIdUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ClearNextEngagementIdUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Static helper shared by get and by callers that already hold a repository and want no
   * provider.
   */
  public static ClearNextEngagementIdUseCase newInstance(EngagementRepository engagementRepository) {
    return new ClearNextEngagementIdUseCase(engagementRepository);
  }
}
