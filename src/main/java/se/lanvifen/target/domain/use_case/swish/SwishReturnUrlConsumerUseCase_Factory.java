package se.lanvifen.target.domain.use_case.swish;

import hh.c_2;

import se.lanvifen.target.data.repository.SwishRepository;

/**
 * Builds a SwishReturnUrlConsumerUseCase around the SwishRepository taken from the provider.
 */
public final class SwishReturnUrlConsumerUseCase_Factory implements c_2 {
    private final c_2 swishRepositoryProvider;

    private SwishReturnUrlConsumerUseCase_Factory(c_2 provider) {
        this.swishRepositoryProvider = provider;
    }

    public static SwishReturnUrlConsumerUseCase_Factory create(c_2 provider) {
        return new SwishReturnUrlConsumerUseCase_Factory(provider);
    }

    public static SwishReturnUrlConsumerUseCase newInstance(SwishRepository swishRepository) {
        return new SwishReturnUrlConsumerUseCase(swishRepository);
    }

    @Override
    public SwishReturnUrlConsumerUseCase get() {
        // Each get() builds a new instance. A non-SwishRepository provider value throws
        // ClassCastException.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
