package se.lanvifen.target.data.net;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase;
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase;

/**
 * Assembles an AuthAuthenticator from a SessionRepository, a RefreshTokenUseCase and an
 * UpdateClientTypeUseCase, each supplied through its own Provider. create() stores the three
 * providers without resolving them. The dependencies are fetched only when get() runs, and each
 * get() fetches them again and builds a fresh authenticator.
 */
public final class AuthAuthenticator_Factory implements Provider {

    public static AuthAuthenticator_Factory create(Provider sessionRepositoryProvider,
            Provider refreshTokenUseCaseProvider, Provider updateClientTypeProvider) {
        return new AuthAuthenticator_Factory(sessionRepositoryProvider, refreshTokenUseCaseProvider,
                updateClientTypeProvider);
    }

    public static AuthAuthenticator newInstance(SessionRepository sessionRepository,
            RefreshTokenUseCase refreshTokenUseCase, UpdateClientTypeUseCase updateClientTypeUseCase) {
        return new AuthAuthenticator(sessionRepository, refreshTokenUseCase,
                updateClientTypeUseCase);
    }

    @Override
    public AuthAuthenticator get() {
        // The casts are needed because the providers are raw. The argument order must match
        // newInstance, which passes the values straight to the AuthAuthenticator constructor in
        // the same order.
        return newInstance((SessionRepository) sessionRepositoryProvider.get(),
                (RefreshTokenUseCase) refreshTokenUseCaseProvider.get(),
                (UpdateClientTypeUseCase) updateClientTypeProvider.get());
    }

    private final Provider sessionRepositoryProvider;

    private final Provider refreshTokenUseCaseProvider;

    /**
     * Supplies the UpdateClientTypeUseCase, the third constructor argument.
     */
    private final Provider updateClientTypeProvider;

    private AuthAuthenticator_Factory(Provider sessionRepositoryProvider,
            Provider refreshTokenUseCaseProvider, Provider updateClientTypeProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
        this.updateClientTypeProvider = updateClientTypeProvider;
    }
}
