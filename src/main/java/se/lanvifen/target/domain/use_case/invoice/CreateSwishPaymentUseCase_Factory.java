/*
 * Provides CreateSwishPaymentUseCase objects: a factory from create() keeps an InvoicesRepository
 * provider, and each get() resolves a repository and constructs a new use case around it.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class CreateSwishPaymentUseCase_Factory implements Provider<CreateSwishPaymentUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  /**
   * Private, so create() is how other classes get a factory.
   */
  private CreateSwishPaymentUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSwishPaymentUseCase get() {
    // No instance is cached; each call yields a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CreateSwishPaymentUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new CreateSwishPaymentUseCase_Factory(repositoryProvider);
  }

  public static CreateSwishPaymentUseCase newInstance(InvoicesRepository repository) {
    return new CreateSwishPaymentUseCase(repository);
  }
}
