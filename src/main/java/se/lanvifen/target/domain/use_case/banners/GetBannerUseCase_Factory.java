package se.lanvifen.target.domain.use_case.banners;

import E9.a_2;

import se.lanvifen.target.data.repository.BannersRepository;

/**
 * Builds GetBannerUseCase. The BannersRepository is fetched from its provider on each get.
 */
public final class GetBannerUseCase_Factory implements a_2 {
    private final a_2<BannersRepository> bannerRepositoryProvider;

    public GetBannerUseCase_Factory(a_2<BannersRepository> bannerRepositoryProvider) {
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    public static GetBannerUseCase_Factory create(
            a_2<BannersRepository> bannerRepositoryProvider) {
        return new GetBannerUseCase_Factory(bannerRepositoryProvider);
    }

    public static GetBannerUseCase newInstance(BannersRepository bannerRepository) {
        return new GetBannerUseCase(bannerRepository);
    }

    @Override
    public GetBannerUseCase get() {
        // Creates a new use case per call. Whether the repository is shared depends on the
        // provider, not on this factory.
        return newInstance(bannerRepositoryProvider.get());
    }
}
