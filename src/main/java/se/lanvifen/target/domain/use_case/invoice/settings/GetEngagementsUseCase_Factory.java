/*
 * Supplies GetEngagementsUseCase objects. get() fetches an InvoicesRepository from the provider
 * passed to create and constructs the use case with it, with no caching between calls.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class GetEngagementsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetEngagementsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEngagementsUseCase get() {
    return newInstance((InvoicesRepository) repositoryProvider.get());
  }

  public static GetEngagementsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetEngagementsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static GetEngagementsUseCase newInstance(InvoicesRepository repository) {
    return new GetEngagementsUseCase(repository);
  }
}
