/*
 * Each get() call yields a new ObserveEngagementsUseCase built on the InvoicesRepository that the
 * held provider returns at that moment.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class ObserveEngagementsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ObserveEngagementsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveEngagementsUseCase get() {
    return newInstance((InvoicesRepository) repositoryProvider.get());
  }

  /**
   * The provider is only stored here and is first called in get(), so it need not be able to
   * supply a repository until then.
   */
  public static ObserveEngagementsUseCase_Factory create(
      Provider repositoryProvider) {
    return new ObserveEngagementsUseCase_Factory(repositoryProvider);
  }

  public static ObserveEngagementsUseCase newInstance(InvoicesRepository repository) {
    return new ObserveEngagementsUseCase(repository);
  }
}
