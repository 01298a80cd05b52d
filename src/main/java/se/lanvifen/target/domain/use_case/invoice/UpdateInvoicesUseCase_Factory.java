package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

/**
 * Builds UpdateInvoicesUseCase objects from an InvoicesRepository provider: create() stores it,
 * and get() pulls a repository and passes it through newInstance to the use case constructor.
 */
public final class UpdateInvoicesUseCase_Factory implements Provider<UpdateInvoicesUseCase> {
  /**
   * Named invoicesRepositoryProvider here, while newInstance calls its parameter repository; both
   * refer to the same InvoicesRepository.
   */
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private UpdateInvoicesUseCase_Factory(Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public UpdateInvoicesUseCase get() {
    // Each call resolves the repository again and returns a new use case.
    return newInstance(invoicesRepositoryProvider.get());
  }

  public static UpdateInvoicesUseCase_Factory create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new UpdateInvoicesUseCase_Factory(invoicesRepositoryProvider);
  }

  public static UpdateInvoicesUseCase newInstance(InvoicesRepository repository) {
    return new UpdateInvoicesUseCase(repository);
  }
}
