/*
 * Sets the invoicesRepository field on an already constructed ObserveInvoicesUseCase through
 * Dagger's MembersInjector interface; injectMembers pulls a repository from the stored provider at
 * each call, while the static injectInvoicesRepository lets the factory assign a repository it has
 * already resolved.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

import dagger.MembersInjector;

public final class ObserveInvoicesUseCase_MembersInjector implements MembersInjector<ObserveInvoicesUseCase> {
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private ObserveInvoicesUseCase_MembersInjector(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  public static MembersInjector<ObserveInvoicesUseCase> create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new ObserveInvoicesUseCase_MembersInjector(invoicesRepositoryProvider);
  }

  @Override
  public void injectMembers(ObserveInvoicesUseCase instance) {
    // Resolves the repository anew on every call.
    injectInvoicesRepository(instance, invoicesRepositoryProvider.get());
  }

  public static void injectInvoicesRepository(ObserveInvoicesUseCase instance,
      InvoicesRepository invoicesRepository) {
    // Writes the field directly, so it must be visible from this package; calling this again on
    // the same instance replaces the earlier repository.
    instance.invoicesRepository = invoicesRepository;
  }
}
