/*
 * Builds PayWithStoredCardUseCase objects on request from an InvoicesRepository provider captured
 * by create(); get() resolves a repository and constructs a fresh use case with it.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class PayWithStoredCardUseCase_Factory implements Provider<PayWithStoredCardUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  /**
   * Stores only the provider, deferring repository lookup to get().
   */
  private PayWithStoredCardUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithStoredCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayWithStoredCardUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new PayWithStoredCardUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can skip the factory entirely.
   */
  public static PayWithStoredCardUseCase newInstance(InvoicesRepository repository) {
    return new PayWithStoredCardUseCase(repository);
  }
}
