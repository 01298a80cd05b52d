/*
 * Supplies GetSessionUseCase instances: create keeps a provider of SessionRepository, and each get
 * call resolves it and constructs a new use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.session;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;

public final class GetSessionUseCase_Factory implements Provider {
    private final Provider sessionRepositoryProvider;

    private GetSessionUseCase_Factory(Provider provider) {
        this.sessionRepositoryProvider = provider;
    }

    public static GetSessionUseCase_Factory create(Provider provider) {
        return new GetSessionUseCase_Factory(provider);
    }

    /**
     * Lets callers that hold a repository build the use case without a provider.
     */
    public static GetSessionUseCase newInstance(SessionRepository sessionRepository) {
        return new GetSessionUseCase(sessionRepository);
    }

    @Override
    public GetSessionUseCase get() {
        return newInstance((SessionRepository) this.sessionRepositoryProvider.get());
    }
}
