/*
 * Builds ResetEngagementCacheUseCase objects, passing each the EngagementRepository that the
 * stored provider supplies when get is invoked.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ResetEngagementCacheUseCase_Factory implements Provider<ResetEngagementCacheUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private ResetEngagementCacheUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public ResetEngagementCacheUseCase get() {
    // The repository goes in through the constructor, so no separate injection step follows
    // newInstance.
    return newInstance(engagementRepositoryProvider.get());
  }

  /**
   * The sole way to obtain the factory, because its constructor is private. The provider is not
   * called here.
   */
  public static ResetEngagementCacheUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new ResetEngagementCacheUseCase_Factory(engagementRepositoryProvider);
  }

  public static ResetEngagementCacheUseCase newInstance(EngagementRepository engagementRepository) {
    return new ResetEngagementCacheUseCase(engagementRepository);
  }
}
