package se.lanvifen.target.domain.use_case.banners;

import hh.c_2;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshEngagementDetailBannerUseCase_Factory implements c_2<RefreshEngagementDetailBannerUseCase> {
  private final c_2<BannersRepository> bannersRepositoryProvider;

  private RefreshEngagementDetailBannerUseCase_Factory(
      c_2<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public RefreshEngagementDetailBannerUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static RefreshEngagementDetailBannerUseCase_Factory create(
      c_2<BannersRepository> bannersRepositoryProvider) {
    return new RefreshEngagementDetailBannerUseCase_Factory(bannersRepositoryProvider);
  }

  // Takes the repository as given and skips the provider entirely.
  public static RefreshEngagementDetailBannerUseCase newInstance(
      BannersRepository bannersRepository) {
    return new RefreshEngagementDetailBannerUseCase(bannersRepository);
  }
}
