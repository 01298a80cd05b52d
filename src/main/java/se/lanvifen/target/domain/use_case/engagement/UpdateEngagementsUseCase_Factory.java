/*
 * Creates UpdateEngagementsUseCase objects for injection, each taking the EngagementRepository
 * that the factory's provider returns when get is called.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class UpdateEngagementsUseCase_Factory implements Provider<UpdateEngagementsUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private UpdateEngagementsUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public UpdateEngagementsUseCase get() {
    // The provider is consulted on each call rather than once in the constructor, deferring the
    // repository lookup until a use case is needed.
    return newInstance(engagementRepositoryProvider.get());
  }

  public static UpdateEngagementsUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new UpdateEngagementsUseCase_Factory(engagementRepositoryProvider);
  }

  public static UpdateEngagementsUseCase newInstance(EngagementRepository engagementRepository) {
    return new UpdateEngagementsUseCase(engagementRepository);
  }
}
