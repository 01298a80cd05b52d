package se.lanvifen.target.domain.use_case.banners;

import hh.c_2;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveOverviewBannerUseCase_Factory implements c_2<ObserveOverviewBannerUseCase> {
  private final c_2<BannersRepository> bannersRepositoryProvider;

  private ObserveOverviewBannerUseCase_Factory(
      c_2<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public ObserveOverviewBannerUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static ObserveOverviewBannerUseCase_Factory create(
      c_2<BannersRepository> bannersRepositoryProvider) {
    return new ObserveOverviewBannerUseCase_Factory(bannersRepositoryProvider);
  }

  // For callers holding a repository, this builds the use case without a provider lookup.
  public static ObserveOverviewBannerUseCase newInstance(BannersRepository bannersRepository) {
    return new ObserveOverviewBannerUseCase(bannersRepository);
  }
}
