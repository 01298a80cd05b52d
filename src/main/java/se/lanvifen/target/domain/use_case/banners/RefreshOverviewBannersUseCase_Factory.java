/*
 * Produces RefreshOverviewBannersUseCase objects for the javax.inject Provider contract. create
 * captures a BannersRepository provider, every get asks it for a repository, and newInstance wraps
 * that repository in a new use case.
 */
package se.lanvifen.target.domain.use_case.banners;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BannersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshOverviewBannersUseCase_Factory implements Provider<RefreshOverviewBannersUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private RefreshOverviewBannersUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public RefreshOverviewBannersUseCase get() {
    // Any exception from the repository provider passes straight through, leaving no use case
    // built.
    return newInstance(bannersRepositoryProvider.get());
  }

  public static RefreshOverviewBannersUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new RefreshOverviewBannersUseCase_Factory(bannersRepositoryProvider);
  }

  public static RefreshOverviewBannersUseCase newInstance(BannersRepository bannersRepository) {
    return new RefreshOverviewBannersUseCase(bannersRepository);
  }
}
