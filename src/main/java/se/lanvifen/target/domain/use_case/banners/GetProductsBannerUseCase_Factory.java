/*
 * Supplies GetProductsBannerUseCase for Dagger by constructor injection. get() fetches a
 * BannersRepository from the provider and passes it to newInstance(), which calls the one-argument
 * constructor. A new use case is built on each get(), using whatever repository the provider
 * returns at that moment; create() only wraps the provider.
 */
package se.lanvifen.target.domain.use_case.banners;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.BannersRepository;

import javax.inject.Provider;

public final class GetProductsBannerUseCase_Factory implements Factory<GetProductsBannerUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  public GetProductsBannerUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public GetProductsBannerUseCase get() {
    // The repository is resolved here on every call rather than once in the constructor of this
    // factory.
    return newInstance(bannersRepositoryProvider.get());
  }

  public static GetProductsBannerUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new GetProductsBannerUseCase_Factory(bannersRepositoryProvider);
  }

  public static GetProductsBannerUseCase newInstance(BannersRepository bannersRepository) {
    return new GetProductsBannerUseCase(bannersRepository);
  }
}
