/*
 * Builds GetSingleInvoiceUseCase objects from an InvoicesRepository provider captured by create();
 * get() resolves a repository and constructs a fresh use case with it.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class GetSingleInvoiceUseCase_Factory implements Provider<GetSingleInvoiceUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  private GetSingleInvoiceUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSingleInvoiceUseCase get() {
    // Routes through newInstance so the provider path and direct callers build the object the same
    // way.
    return newInstance(repositoryProvider.get());
  }

  public static GetSingleInvoiceUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new GetSingleInvoiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor without checking it.
   */
  public static GetSingleInvoiceUseCase newInstance(InvoicesRepository repository) {
    return new GetSingleInvoiceUseCase(repository);
  }
}
