/*
 * Builds ObserveDuoUseCase objects by resolving a DuoRepository from a stored provider and calling
 * the use case's one-argument constructor.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class ObserveDuoUseCase_Factory implements Provider<ObserveDuoUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ObserveDuoUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveDuoUseCase get() {
    // Each call yields a distinct use case object; nothing is cached in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDuoUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new ObserveDuoUseCase_Factory(repositoryProvider);
  }

  public static ObserveDuoUseCase newInstance(DuoRepository repository) {
    return new ObserveDuoUseCase(repository);
  }
}
