/*
 * Produces RefreshEngagementDetailBannerUseCase objects for the javax.inject Provider contract.
 * create holds on to a BannersRepository provider for the factory's lifetime. Each get obtains a
 * repository from it and builds the use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.banners;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshEngagementDetailBannerUseCase_Factory implements Provider<RefreshEngagementDetailBannerUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private RefreshEngagementDetailBannerUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    // Kept as given; a null provider is not rejected here and would fail on the first get.
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public RefreshEngagementDetailBannerUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static RefreshEngagementDetailBannerUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new RefreshEngagementDetailBannerUseCase_Factory(bannersRepositoryProvider);
  }

  public static RefreshEngagementDetailBannerUseCase newInstance(
      BannersRepository bannersRepository) {
    return new RefreshEngagementDetailBannerUseCase(bannersRepository);
  }
}
