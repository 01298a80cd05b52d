/*
 * Creates DownloadInvoicePdfUseCase objects on demand by pulling an InvoicesRepository from the
 * provider given to create() and passing it to the use case constructor through newInstance.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class DownloadInvoicePdfUseCase_Factory implements Provider<DownloadInvoicePdfUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  /**
   * Only the provider is stored; no repository is fetched until get().
   */
  private DownloadInvoicePdfUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadInvoicePdfUseCase get() {
    // Each call asks the provider again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadInvoicePdfUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new DownloadInvoicePdfUseCase_Factory(repositoryProvider);
  }

  public static DownloadInvoicePdfUseCase newInstance(InvoicesRepository repository) {
    return new DownloadInvoicePdfUseCase(repository);
  }
}
