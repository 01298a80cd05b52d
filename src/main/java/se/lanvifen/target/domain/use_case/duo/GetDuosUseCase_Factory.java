/*
 * Produces GetDuosUseCase instances for injection, passing each one the DuoRepository fetched from
 * the provider the factory keeps.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class GetDuosUseCase_Factory implements Provider<GetDuosUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  private GetDuosUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDuosUseCase get() {
    // Fetching the repository here rather than in the constructor defers it until a use case is
    // actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetDuosUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new GetDuosUseCase_Factory(repositoryProvider);
  }

  public static GetDuosUseCase newInstance(DuoRepository repository) {
    return new GetDuosUseCase(repository);
  }
}
