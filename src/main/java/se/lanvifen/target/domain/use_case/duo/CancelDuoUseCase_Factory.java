/*
 * Creates CancelDuoUseCase instances from a DuoRepository provider: create builds the factory, and
 * get resolves the repository and constructs the use case.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class CancelDuoUseCase_Factory implements Provider<CancelDuoUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  private CancelDuoUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDuoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This is the only way to obtain the factory from outside, since its constructor is private. The
   * provider is stored unchanged.
   */
  public static CancelDuoUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new CancelDuoUseCase_Factory(repositoryProvider);
  }

  public static CancelDuoUseCase newInstance(DuoRepository repository) {
    return new CancelDuoUseCase(repository);
  }
}
