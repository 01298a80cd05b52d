/*
 * Produces ObserveOverviewBannerUseCase objects for the javax.inject Provider contract. The
 * private constructor routes creation through create, which keeps a BannersRepository provider.
 * get pulls a repository from that provider each time and hands it to newInstance.
 */
package se.lanvifen.target.domain.use_case.banners;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveOverviewBannerUseCase_Factory implements Provider<ObserveOverviewBannerUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private ObserveOverviewBannerUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public ObserveOverviewBannerUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static ObserveOverviewBannerUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new ObserveOverviewBannerUseCase_Factory(bannersRepositoryProvider);
  }

  public static ObserveOverviewBannerUseCase newInstance(BannersRepository bannersRepository) {
    // Forwards the repository unchanged to the use case constructor, with no check of its own.
    return new ObserveOverviewBannerUseCase(bannersRepository);
  }
}
