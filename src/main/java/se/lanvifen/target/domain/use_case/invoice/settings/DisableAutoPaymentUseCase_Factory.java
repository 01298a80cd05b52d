/*
 * Supplies DisableAutoPaymentUseCase instances by pulling an InvoicesRepository from the held
 * provider on every get() call and passing it to the use case constructor. Nothing is cached
 * between calls.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class DisableAutoPaymentUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private DisableAutoPaymentUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public DisableAutoPaymentUseCase get() {
    // If the provider hands back an object that is not an InvoicesRepository, this cast throws
    // ClassCastException.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  public static DisableAutoPaymentUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new DisableAutoPaymentUseCase_Factory(invoicesRepositoryProvider);
  }

  public static DisableAutoPaymentUseCase newInstance(InvoicesRepository invoicesRepository) {
    return new DisableAutoPaymentUseCase(invoicesRepository);
  }
}
