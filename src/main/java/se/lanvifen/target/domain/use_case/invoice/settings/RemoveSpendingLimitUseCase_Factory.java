/*
 * Creates RemoveSpendingLimitUseCase instances. The provider given to create is kept, then
 * resolved to an InvoicesRepository on every get() and passed through newInstance to the
 * constructor.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class RemoveSpendingLimitUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private RemoveSpendingLimitUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public RemoveSpendingLimitUseCase get() {
    // Throws ClassCastException if the provider supplies something other than an
    // InvoicesRepository.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  public static RemoveSpendingLimitUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new RemoveSpendingLimitUseCase_Factory(invoicesRepositoryProvider);
  }

  public static RemoveSpendingLimitUseCase newInstance(InvoicesRepository invoicesRepository) {
    return new RemoveSpendingLimitUseCase(invoicesRepository);
  }
}
