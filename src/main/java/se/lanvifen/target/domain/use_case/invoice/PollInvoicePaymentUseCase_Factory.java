/*
 * Supplies PollInvoicePaymentUseCase objects through Provider: a factory from create() holds an
 * InvoicesRepository provider, and every get() fetches a repository and builds a separate use case
 * around it.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class PollInvoicePaymentUseCase_Factory implements Provider<PollInvoicePaymentUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  private PollInvoicePaymentUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollInvoicePaymentUseCase get() {
    // The repository is requested anew on each call, so each use case receives whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static PollInvoicePaymentUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new PollInvoicePaymentUseCase_Factory(repositoryProvider);
  }

  public static PollInvoicePaymentUseCase newInstance(InvoicesRepository repository) {
    return new PollInvoicePaymentUseCase(repository);
  }
}
