/*
 * Supplies SetNextEngagementIdUseCase instances. A factory from create keeps an
 * EngagementRepository provider, and each get resolves it and constructs a new use case.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class SetNextEngagementIdUseCase_Factory implements Provider<SetNextEngagementIdUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private SetNextEngagementIdUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public SetNextEngagementIdUseCase get() {
    // No caching: repeated calls give distinct use case objects.
    return newInstance(engagementRepositoryProvider.get());
  }

  public static SetNextEngagementIdUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new SetNextEngagementIdUseCase_Factory(engagementRepositoryProvider);
  }

  /**
   * Usable outside the injection graph when a repository is already at hand.
   */
  public static SetNextEngagementIdUseCase newInstance(EngagementRepository engagementRepository) {
    return new SetNextEngagementIdUseCase(engagementRepository);
  }
}
