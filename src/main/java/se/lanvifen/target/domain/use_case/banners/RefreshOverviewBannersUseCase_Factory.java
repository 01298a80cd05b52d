package se.lanvifen.target.domain.use_case.banners;

import hh.c_2;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshOverviewBannersUseCase_Factory implements c_2<RefreshOverviewBannersUseCase> {
  private final c_2<BannersRepository> bannersRepositoryProvider;

  private RefreshOverviewBannersUseCase_Factory(
      c_2<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public RefreshOverviewBannersUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static RefreshOverviewBannersUseCase_Factory create(
      c_2<BannersRepository> bannersRepositoryProvider) {
    return new RefreshOverviewBannersUseCase_Factory(bannersRepositoryProvider);
  }

  // Direct construction path for a repository already in hand.
  public static RefreshOverviewBannersUseCase newInstance(BannersRepository bannersRepository) {
    return new RefreshOverviewBannersUseCase(bannersRepository);
  }
}
