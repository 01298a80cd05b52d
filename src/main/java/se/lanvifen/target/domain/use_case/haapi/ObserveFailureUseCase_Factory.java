/*
 * Builds ObserveFailureUseCase objects on demand. create stores one repository provider, and each
 * get call pulls a HaapiRepository from it and passes it to newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveFailureUseCase_Factory implements javax.inject.Provider {
  private final javax.inject.Provider repositoryProvider;

  private ObserveFailureUseCase_Factory(javax.inject.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveFailureUseCase get() {
    // A new use case is made on every call; whether the repository is shared depends only on what
    // the wrapped provider returns.
    return newInstance((HaapiRepository) repositoryProvider.get());
  }

  public static ObserveFailureUseCase_Factory create(javax.inject.Provider repositoryProvider) {
    return new ObserveFailureUseCase_Factory(repositoryProvider);
  }

  public static ObserveFailureUseCase newInstance(HaapiRepository repository) {
    return new ObserveFailureUseCase(repository);
  }
}
