/*
 * Builds an InstallationIdInterceptor around a BrandRepository; each get() resolves the repository
 * from brandRepositoryProvider and constructs a new interceptor.
 */
package se.lanvifen.target.data.net;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class InstallationIdInterceptor_Factory implements Provider {

    public static InstallationIdInterceptor_Factory create(Provider brandRepositoryProvider) {
        return new InstallationIdInterceptor_Factory(brandRepositoryProvider);
    }

    public static InstallationIdInterceptor newInstance(BrandRepository brandRepository) {
        return new InstallationIdInterceptor(brandRepository);
    }

    @Override
    public InstallationIdInterceptor get() {
        // The raw Provider forces a cast; if it supplies something other than a BrandRepository, a
        // ClassCastException is thrown here.
        return newInstance((BrandRepository) brandRepositoryProvider.get());
    }

    private final Provider brandRepositoryProvider;

    private InstallationIdInterceptor_Factory(Provider brandRepositoryProvider) {
        this.brandRepositoryProvider = brandRepositoryProvider;
    }
}
