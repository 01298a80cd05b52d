/*
 * Builds ActivateCollectiveInvoiceUseCase objects on demand from a supplied InvoicesRepository
 * provider. Each get() asks that provider for a repository and wraps it in a new use case.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class ActivateCollectiveInvoiceUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ActivateCollectiveInvoiceUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateCollectiveInvoiceUseCase get() {
    // The cast assumes the stored provider yields an InvoicesRepository. Anything else fails here
    // with ClassCastException.
    return newInstance((InvoicesRepository) repositoryProvider.get());
  }

  public static ActivateCollectiveInvoiceUseCase_Factory create(
      Provider repositoryProvider) {
    return new ActivateCollectiveInvoiceUseCase_Factory(repositoryProvider);
  }

  public static ActivateCollectiveInvoiceUseCase newInstance(InvoicesRepository repository) {
    return new ActivateCollectiveInvoiceUseCase(repository);
  }
}
