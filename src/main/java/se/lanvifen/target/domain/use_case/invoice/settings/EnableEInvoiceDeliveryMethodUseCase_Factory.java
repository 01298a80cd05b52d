/*
 * Creates EnableEInvoiceDeliveryMethodUseCase objects. create stores an InvoicesRepository
 * provider, and each later get() resolves that provider and hands the repository to newInstance,
 * which calls the constructor.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class EnableEInvoiceDeliveryMethodUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private EnableEInvoiceDeliveryMethodUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public EnableEInvoiceDeliveryMethodUseCase get() {
    // Because the provider is queried inside get(), two calls yield two separate use case objects,
    // and a provider result that is not an InvoicesRepository throws ClassCastException.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  public static EnableEInvoiceDeliveryMethodUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new EnableEInvoiceDeliveryMethodUseCase_Factory(invoicesRepositoryProvider);
  }

  public static EnableEInvoiceDeliveryMethodUseCase newInstance(
      InvoicesRepository invoicesRepository) {
    return new EnableEInvoiceDeliveryMethodUseCase(invoicesRepository);
  }
}
