/*
 * Builds a new SetSpendingLimitUseCase per get() call from the InvoicesRepository that the stored
 * provider returns.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class SetSpendingLimitUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private SetSpendingLimitUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public SetSpendingLimitUseCase get() {
    // The provider is resolved here rather than in create, so the repository lookup waits until a
    // use case is actually requested. A non-InvoicesRepository result throws ClassCastException.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  public static SetSpendingLimitUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new SetSpendingLimitUseCase_Factory(invoicesRepositoryProvider);
  }

  public static SetSpendingLimitUseCase newInstance(InvoicesRepository invoicesRepository) {
    return new SetSpendingLimitUseCase(invoicesRepository);
  }
}
