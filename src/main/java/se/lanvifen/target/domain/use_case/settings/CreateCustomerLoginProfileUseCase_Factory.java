/*
 * Supplies CreateCustomerLoginProfileUseCase objects through the javax.inject Provider interface.
 * The factory from create wraps a provider of the LoggedOutRepository, and each get call asks that
 * provider for a repository and passes it to newInstance, which builds a new use case.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.LoggedOutRepository;

public final class CreateCustomerLoginProfileUseCase_Factory implements Provider {

    private final Provider repositoryProvider;

    private CreateCustomerLoginProfileUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CreateCustomerLoginProfileUseCase_Factory create(Provider repository) {
        return new CreateCustomerLoginProfileUseCase_Factory(repository);
    }

    public static CreateCustomerLoginProfileUseCase newInstance(LoggedOutRepository repository) {
        return new CreateCustomerLoginProfileUseCase(repository);
    }

    /**
     * Nothing is cached here, so every call constructs a separate use case object.
     */
    @Override
    public CreateCustomerLoginProfileUseCase get() {
        return newInstance((LoggedOutRepository) repositoryProvider.get());
    }
}
