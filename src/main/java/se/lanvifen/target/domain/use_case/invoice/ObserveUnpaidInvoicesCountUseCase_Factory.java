/*
 * Produces ObserveUnpaidInvoicesCountUseCase objects in two steps: get() builds the object with
 * its no-argument constructor, then passes a repository resolved from the stored provider to the
 * members injector, which writes it into the instance's invoicesRepository field.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class ObserveUnpaidInvoicesCountUseCase_Factory implements Provider<ObserveUnpaidInvoicesCountUseCase> {
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private ObserveUnpaidInvoicesCountUseCase_Factory(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public ObserveUnpaidInvoicesCountUseCase get() {
    // Construction and injection are separate, so an object from newInstance alone has no
    // repository set by this code.
    ObserveUnpaidInvoicesCountUseCase instance = newInstance();
    // Must come before the return; the caller receives the instance only after its repository
    // field is assigned.
    ObserveUnpaidInvoicesCountUseCase_MembersInjector.injectInvoicesRepository(instance, invoicesRepositoryProvider.get());
    return instance;
  }

  public static ObserveUnpaidInvoicesCountUseCase_Factory create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new ObserveUnpaidInvoicesCountUseCase_Factory(invoicesRepositoryProvider);
  }

  public static ObserveUnpaidInvoicesCountUseCase newInstance() {
    return new ObserveUnpaidInvoicesCountUseCase();
  }
}
