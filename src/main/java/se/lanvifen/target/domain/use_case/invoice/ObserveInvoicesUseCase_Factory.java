/*
 * Produces ObserveInvoicesUseCase objects by setting a field after construction, unlike the
 * constructor-argument factories: get() creates the object with its no-argument constructor, then
 * hands a repository from the provider to the members injector, which assigns it.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class ObserveInvoicesUseCase_Factory implements Provider<ObserveInvoicesUseCase> {
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private ObserveInvoicesUseCase_Factory(Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public ObserveInvoicesUseCase get() {
    // newInstance does not set the repository, so a caller using it directly must call
    // injectInvoicesRepository before the use case relies on that field.
    ObserveInvoicesUseCase instance = newInstance();
    // Runs before the return so get() never hands out an instance whose repository this factory
    // has not set.
    ObserveInvoicesUseCase_MembersInjector.injectInvoicesRepository(instance, invoicesRepositoryProvider.get());
    return instance;
  }

  public static ObserveInvoicesUseCase_Factory create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new ObserveInvoicesUseCase_Factory(invoicesRepositoryProvider);
  }

  public static ObserveInvoicesUseCase newInstance() {
    return new ObserveInvoicesUseCase();
  }
}
