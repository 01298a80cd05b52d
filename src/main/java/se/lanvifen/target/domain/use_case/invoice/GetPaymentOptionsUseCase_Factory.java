/*
 * Supplies GetPaymentOptionsUseCase objects through Provider: create() wraps an InvoicesRepository
 * provider, and every get() fetches a repository and hands it to newInstance.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class GetPaymentOptionsUseCase_Factory implements Provider<GetPaymentOptionsUseCase> {
  /**
   * Kept as a provider so the repository is resolved lazily, once per get().
   */
  private final Provider<InvoicesRepository> repositoryProvider;

  private GetPaymentOptionsUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentOptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentOptionsUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new GetPaymentOptionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already available, bypassing the provider.
   */
  public static GetPaymentOptionsUseCase newInstance(InvoicesRepository repository) {
    return new GetPaymentOptionsUseCase(repository);
  }
}
