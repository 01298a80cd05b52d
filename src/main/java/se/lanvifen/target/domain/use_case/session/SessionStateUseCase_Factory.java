/*
 * Supplies SessionStateUseCase instances: the SessionRepository provider held since create is
 * resolved on each get call and passed to newInstance.
 */
package se.lanvifen.target.domain.use_case.session;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;

public final class SessionStateUseCase_Factory implements Provider {
    private final Provider sessionRepositoryProvider;

    private SessionStateUseCase_Factory(Provider provider) {
        this.sessionRepositoryProvider = provider;
    }

    public static SessionStateUseCase_Factory create(Provider provider) {
        return new SessionStateUseCase_Factory(provider);
    }

    public static SessionStateUseCase newInstance(SessionRepository sessionRepository) {
        return new SessionStateUseCase(sessionRepository);
    }

    @Override
    public SessionStateUseCase get() {
        // Nothing is cached, so every call returns a separate use case even if the repository is
        // shared.
        return newInstance((SessionRepository) this.sessionRepositoryProvider.get());
    }
}
