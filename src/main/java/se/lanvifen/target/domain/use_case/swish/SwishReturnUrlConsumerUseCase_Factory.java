/*
 * Factory for SwishReturnUrlConsumerUseCase. create stores a SwishRepository provider, and each
 * get() reads a repository from it and builds a new consumer use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.swish;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SwishRepository;

public final class SwishReturnUrlConsumerUseCase_Factory implements Provider {
    private final Provider swishRepositoryProvider;

    private SwishReturnUrlConsumerUseCase_Factory(Provider provider) {
        this.swishRepositoryProvider = provider;
    }

    public static SwishReturnUrlConsumerUseCase_Factory create(Provider provider) {
        return new SwishReturnUrlConsumerUseCase_Factory(provider);
    }

    /**
     * Direct constructor path for callers that already have a repository.
     */
    public static SwishReturnUrlConsumerUseCase newInstance(SwishRepository swishRepository) {
        return new SwishReturnUrlConsumerUseCase(swishRepository);
    }

    @Override
    public SwishReturnUrlConsumerUseCase get() {
        // Each call asks the provider again. Two get() calls give two separate use cases, whether
        // or not they share a repository.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
