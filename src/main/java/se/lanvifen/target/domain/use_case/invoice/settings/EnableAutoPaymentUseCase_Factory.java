/*
 * Produces a fresh EnableAutoPaymentUseCase per get() call, wiring in whatever InvoicesRepository
 * the stored provider returns at that moment.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class EnableAutoPaymentUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private EnableAutoPaymentUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public EnableAutoPaymentUseCase get() {
    // The raw Provider returns Object, so this cast ties the result to InvoicesRepository and
    // throws ClassCastException on any other type.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is how a factory is obtained. The provider is only stored
   * and is not called until get().
   */
  public static EnableAutoPaymentUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new EnableAutoPaymentUseCase_Factory(invoicesRepositoryProvider);
  }

  public static EnableAutoPaymentUseCase newInstance(InvoicesRepository invoicesRepository) {
    return new EnableAutoPaymentUseCase(invoicesRepository);
  }
}
