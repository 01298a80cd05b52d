/*
 * Supplies GetProductBannerUseCase objects backed by a BannersRepository. Nothing is fetched when
 * the factory is built by create or the constructor. Each get() asks the stored provider for a
 * repository and passes it to newInstance, which calls the use case constructor and can also be
 * called directly by code that already holds a repository.
 */
package se.lanvifen.target.domain.use_case.banners;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BannersRepository;

public final class GetProductBannerUseCase_Factory implements Provider {
    private final Provider<BannersRepository> bannersRepositoryProvider;

    public GetProductBannerUseCase_Factory(Provider<BannersRepository> bannersRepositoryProvider) {
        this.bannersRepositoryProvider = bannersRepositoryProvider;
    }

    public static GetProductBannerUseCase_Factory create(
            Provider<BannersRepository> bannersRepositoryProvider) {
        return new GetProductBannerUseCase_Factory(bannersRepositoryProvider);
    }

    public static GetProductBannerUseCase newInstance(BannersRepository bannersRepository) {
        return new GetProductBannerUseCase(bannersRepository);
    }

    @Override
    public GetProductBannerUseCase get() {
        return newInstance(bannersRepositoryProvider.get());
    }
}
