/*
 * Supplies GetDuoUseCase objects, each given the DuoRepository that its stored provider returns at
 * the moment get runs.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class GetDuoUseCase_Factory implements Provider<GetDuoUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  private GetDuoUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDuoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDuoUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new GetDuoUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, so callers outside the injection graph can build the use case
   * without a provider.
   */
  public static GetDuoUseCase newInstance(DuoRepository repository) {
    return new GetDuoUseCase(repository);
  }
}
