package se.lanvifen.target.data.net;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Produces AuthInterceptor objects wired to a SessionRepository and a BrandRepository. The
 * providers stay unresolved until get(), which pulls one value from each and constructs a new
 * interceptor every time.
 */
public final class AuthInterceptor_Factory implements Provider {

    public static AuthInterceptor_Factory create(Provider sessionRepositoryProvider,
            Provider brandRepositoryProvider) {
        return new AuthInterceptor_Factory(sessionRepositoryProvider, brandRepositoryProvider);
    }

    public static AuthInterceptor newInstance(SessionRepository sessionRepository,
            BrandRepository brandRepository) {
        return new AuthInterceptor(sessionRepository, brandRepository);
    }

    @Override
    public AuthInterceptor get() {
        // The session repository goes first and the brand repository second, matching the
        // AuthInterceptor constructor; a provider that supplies the wrong type throws
        // ClassCastException.
        return newInstance((SessionRepository) sessionRepositoryProvider.get(),
                (BrandRepository) brandRepositoryProvider.get());
    }

    private final Provider sessionRepositoryProvider;

    private final Provider brandRepositoryProvider;

    private AuthInterceptor_Factory(Provider sessionRepositoryProvider,
            Provider brandRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }
}
