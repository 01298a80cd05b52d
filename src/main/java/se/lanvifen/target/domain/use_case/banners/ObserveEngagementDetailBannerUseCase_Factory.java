package se.lanvifen.target.domain.use_case.banners;

import hh.c_2;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveEngagementDetailBannerUseCase_Factory implements c_2<ObserveEngagementDetailBannerUseCase> {
  private final c_2<BannersRepository> bannersRepositoryProvider;

  private ObserveEngagementDetailBannerUseCase_Factory(
      c_2<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public ObserveEngagementDetailBannerUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static ObserveEngagementDetailBannerUseCase_Factory create(
      c_2<BannersRepository> bannersRepositoryProvider) {
    return new ObserveEngagementDetailBannerUseCase_Factory(bannersRepositoryProvider);
  }

  // Builds the use case from an already resolved repository, without the provider.
  public static ObserveEngagementDetailBannerUseCase newInstance(
      BannersRepository bannersRepository) {
    return new ObserveEngagementDetailBannerUseCase(bannersRepository);
  }
}
