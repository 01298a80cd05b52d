/*
 * Produces ObserveEngagementDetailBannerUseCase objects for the javax.inject Provider contract.
 * create stores a BannersRepository provider, and each get takes a repository from it and passes
 * it to newInstance. Callers that already have a repository may also call newInstance directly.
 */
package se.lanvifen.target.domain.use_case.banners;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveEngagementDetailBannerUseCase_Factory implements Provider<ObserveEngagementDetailBannerUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private ObserveEngagementDetailBannerUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public ObserveEngagementDetailBannerUseCase get() {
    // No caching happens here, so every call builds a separate use case.
    return newInstance(bannersRepositoryProvider.get());
  }

  public static ObserveEngagementDetailBannerUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new ObserveEngagementDetailBannerUseCase_Factory(bannersRepositoryProvider);
  }

  public static ObserveEngagementDetailBannerUseCase newInstance(
      BannersRepository bannersRepository) {
    return new ObserveEngagementDetailBannerUseCase(bannersRepository);
  }
}
