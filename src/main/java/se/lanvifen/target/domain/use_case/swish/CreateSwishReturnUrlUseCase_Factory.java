package se.lanvifen.target.domain.use_case.swish;

import hh.c_2;

import se.lanvifen.target.data.repository.SwishRepository;

/**
 * Builds a CreateSwishReturnUrlUseCase around the SwishRepository taken from the provider.
 */
public final class CreateSwishReturnUrlUseCase_Factory implements c_2 {
    private final c_2 swishRepositoryProvider;

    private CreateSwishReturnUrlUseCase_Factory(c_2 provider) {
        this.swishRepositoryProvider = provider;
    }

    public static CreateSwishReturnUrlUseCase_Factory create(c_2 provider) {
        return new CreateSwishReturnUrlUseCase_Factory(provider);
    }

    public static CreateSwishReturnUrlUseCase newInstance(SwishRepository swishRepository) {
        return new CreateSwishReturnUrlUseCase(swishRepository);
    }

    @Override
    public CreateSwishReturnUrlUseCase get() {
        // Each get() builds a new instance. A non-SwishRepository provider value throws
        // ClassCastException.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
