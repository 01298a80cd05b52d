/*
 * Turns a stored InvoicesRepository provider into EnableEmailDeliveryMethodUseCase instances, one
 * new instance for every get() call.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class EnableEmailDeliveryMethodUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private EnableEmailDeliveryMethodUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public EnableEmailDeliveryMethodUseCase get() {
    // The cast fails with ClassCastException if the provider returns anything other than an
    // InvoicesRepository.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  public static EnableEmailDeliveryMethodUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new EnableEmailDeliveryMethodUseCase_Factory(invoicesRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider path used
   * by get().
   */
  public static EnableEmailDeliveryMethodUseCase newInstance(
      InvoicesRepository invoicesRepository) {
    return new EnableEmailDeliveryMethodUseCase(invoicesRepository);
  }
}
