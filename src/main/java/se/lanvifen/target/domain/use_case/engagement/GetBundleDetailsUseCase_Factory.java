/*
 * Makes GetBundleDetailsUseCase instances, each handed the EngagementRepository its provider
 * returns when get is called.
 */
package se.lanvifen.target.domain.use_case.engagement;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class GetBundleDetailsUseCase_Factory implements Provider<GetBundleDetailsUseCase> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private GetBundleDetailsUseCase_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  @Override
  public GetBundleDetailsUseCase get() {
    // Unlike the planned-change use cases, this one receives the repository in its constructor, so
    // no members injector step follows.
    return newInstance(engagementRepositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, because the constructor is private.
   */
  public static GetBundleDetailsUseCase_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new GetBundleDetailsUseCase_Factory(engagementRepositoryProvider);
  }

  public static GetBundleDetailsUseCase newInstance(EngagementRepository engagementRepository) {
    return new GetBundleDetailsUseCase(engagementRepository);
  }
}
