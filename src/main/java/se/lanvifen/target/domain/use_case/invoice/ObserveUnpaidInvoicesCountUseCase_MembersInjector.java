/*
 * Assigns the invoicesRepository field of an existing ObserveUnpaidInvoicesCountUseCase through
 * Dagger's MembersInjector interface; injectMembers resolves a repository from the held provider
 * at each call, and the static injectInvoicesRepository is also used by the factory with a
 * repository it already fetched.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

import dagger.MembersInjector;

public final class ObserveUnpaidInvoicesCountUseCase_MembersInjector implements MembersInjector<ObserveUnpaidInvoicesCountUseCase> {
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private ObserveUnpaidInvoicesCountUseCase_MembersInjector(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  public static MembersInjector<ObserveUnpaidInvoicesCountUseCase> create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new ObserveUnpaidInvoicesCountUseCase_MembersInjector(invoicesRepositoryProvider);
  }

  @Override
  public void injectMembers(ObserveUnpaidInvoicesCountUseCase instance) {
    // The provider is asked for a repository at each call.
    injectInvoicesRepository(instance, invoicesRepositoryProvider.get());
  }

  public static void injectInvoicesRepository(ObserveUnpaidInvoicesCountUseCase instance,
      InvoicesRepository invoicesRepository) {
    // Plain field assignment with no check, so it must be visible from this package, and repeated
    // injection overwrites the previous repository.
    instance.invoicesRepository = invoicesRepository;
  }
}
