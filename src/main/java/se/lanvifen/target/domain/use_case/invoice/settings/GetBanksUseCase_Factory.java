/*
 * Makes GetBanksUseCase instances from an InvoicesRepository provider, asking the provider afresh
 * on each get().
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class GetBanksUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetBanksUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBanksUseCase get() {
    // The provider's Object result is cast to InvoicesRepository, and a different type throws
    // ClassCastException here.
    return newInstance((InvoicesRepository) repositoryProvider.get());
  }

  public static GetBanksUseCase_Factory create(Provider repositoryProvider) {
    return new GetBanksUseCase_Factory(repositoryProvider);
  }

  public static GetBanksUseCase newInstance(InvoicesRepository repository) {
    return new GetBanksUseCase(repository);
  }
}
