/*
 * Provides PayWithNewCardUseCase objects: create() stores an InvoicesRepository provider, and each
 * get() obtains a repository from it and passes it through newInstance to the use case
 * constructor.
 */
package se.lanvifen.target.domain.use_case.invoice;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class PayWithNewCardUseCase_Factory implements Provider<PayWithNewCardUseCase> {
  private final Provider<InvoicesRepository> repositoryProvider;

  /**
   * Private, so factories are obtained through create().
   */
  private PayWithNewCardUseCase_Factory(Provider<InvoicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithNewCardUseCase get() {
    // A new use case is built on every call; none is reused.
    return newInstance(repositoryProvider.get());
  }

  public static PayWithNewCardUseCase_Factory create(
      Provider<InvoicesRepository> repositoryProvider) {
    return new PayWithNewCardUseCase_Factory(repositoryProvider);
  }

  public static PayWithNewCardUseCase newInstance(InvoicesRepository repository) {
    return new PayWithNewCardUseCase(repository);
  }
}
