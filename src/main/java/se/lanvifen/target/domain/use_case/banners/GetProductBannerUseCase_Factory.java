package se.lanvifen.target.domain.use_case.banners;

import E9.a_2;

import se.lanvifen.target.data.repository.BannersRepository;

/**
 * Builds GetProductBannerUseCase. The BannersRepository is fetched from its provider each time get
 * is called.
 */
public final class GetProductBannerUseCase_Factory implements a_2 {
    private final a_2<BannersRepository> bannersRepositoryProvider;

    public GetProductBannerUseCase_Factory(a_2<BannersRepository> bannersRepositoryProvider) {
        this.bannersRepositoryProvider = bannersRepositoryProvider;
    }

    public static GetProductBannerUseCase_Factory create(
            a_2<BannersRepository> bannersRepositoryProvider) {
        return new GetProductBannerUseCase_Factory(bannersRepositoryProvider);
    }

    public static GetProductBannerUseCase newInstance(BannersRepository bannersRepository) {
        return new GetProductBannerUseCase(bannersRepository);
    }

    @Override
    public GetProductBannerUseCase get() {
        // Returns a new use case on every call. Any sharing of the repository comes from the
        // provider.
        return newInstance(bannersRepositoryProvider.get());
    }
}
