/*
 * Builds CancelPaymentUseCase objects from a provider of InvoicesRepository: create() stores the
 * provider, and each get() obtains a repository from it and passes it to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class CancelPaymentUseCase_Factory implements Provider<CancelPaymentUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  private CancelPaymentUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelPaymentUseCase get() {
    // The repository is requested at each call, so whichever instance the provider returns then is
    // the one the new use case receives.
    return newInstance(repositoryProvider.get());
  }

  public static CancelPaymentUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new CancelPaymentUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already have a repository.
   */
  public static CancelPaymentUseCase newInstance(InvoicesRepository repository) {
    return new CancelPaymentUseCase(repository);
  }
}
