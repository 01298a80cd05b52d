/*
 * Provider that constructs a new CreateSwishReturnUrlUseCase on every get(). It uses the
 * SwishRepository obtained from the provider passed to create.
 */
package se.lanvifen.target.domain.use_case.swish;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SwishRepository;

public final class CreateSwishReturnUrlUseCase_Factory implements Provider {
    private final Provider swishRepositoryProvider;

    private CreateSwishReturnUrlUseCase_Factory(Provider provider) {
        this.swishRepositoryProvider = provider;
    }

    public static CreateSwishReturnUrlUseCase_Factory create(Provider provider) {
        return new CreateSwishReturnUrlUseCase_Factory(provider);
    }

    /**
     * Wraps the constructor so that injection code and direct callers share one construction path.
     */
    public static CreateSwishReturnUrlUseCase newInstance(SwishRepository swishRepository) {
        return new CreateSwishReturnUrlUseCase(swishRepository);
    }

    @Override
    public CreateSwishReturnUrlUseCase get() {
        // The repository is requested per call, so the provider alone decides whether use cases
        // share one instance.
        return newInstance((SwishRepository) this.swishRepositoryProvider.get());
    }
}
