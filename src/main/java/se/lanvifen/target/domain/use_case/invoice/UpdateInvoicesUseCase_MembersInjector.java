/*
 * Fills the invoicesRepository field of an UpdateInvoicesUseCase that has already been built.
 * injectMembers asks the stored Provider for a repository on every call and passes it to the
 * static injectInvoicesRepository, which can also be called directly when a repository is already
 * in hand.
 */
package se.lanvifen.target.domain.use_case.invoice;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class UpdateInvoicesUseCase_MembersInjector implements MembersInjector<UpdateInvoicesUseCase> {
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  public UpdateInvoicesUseCase_MembersInjector(Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  public static MembersInjector<UpdateInvoicesUseCase> create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new UpdateInvoicesUseCase_MembersInjector(invoicesRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateInvoicesUseCase instance) {
    injectInvoicesRepository(instance, invoicesRepositoryProvider.get());
  }

  public static void injectInvoicesRepository(UpdateInvoicesUseCase instance,
      InvoicesRepository invoicesRepository) {
    // Overwrites any repository the instance already holds.
    instance.invoicesRepository = invoicesRepository;
  }
}
