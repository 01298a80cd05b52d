/*
 * Supplies GetBannerUseCase objects. The stored provider of BannersRepository is read on each
 * get(), and the repository it returns is passed through newInstance to the use case constructor.
 * create is a static alternative to the public constructor and stores the same provider.
 */
package se.lanvifen.target.domain.use_case.banners;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BannersRepository;

public final class GetBannerUseCase_Factory implements Provider {
    private final Provider<BannersRepository> bannerRepositoryProvider;

    public GetBannerUseCase_Factory(Provider<BannersRepository> bannerRepositoryProvider) {
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    public static GetBannerUseCase_Factory create(
            Provider<BannersRepository> bannerRepositoryProvider) {
        return new GetBannerUseCase_Factory(bannerRepositoryProvider);
    }

    public static GetBannerUseCase newInstance(BannersRepository bannerRepository) {
        return new GetBannerUseCase(bannerRepository);
    }

    @Override
    public GetBannerUseCase get() {
        return newInstance(bannerRepositoryProvider.get());
    }
}
