/*
 * Builds GetPendingSimCardByAssetIdUseCase objects by constructor injection. On each get() call it
 * takes a SimCardRepository from the stored provider and passes it into newInstance.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetPendingSimCardByAssetIdUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetPendingSimCardByAssetIdUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPendingSimCardByAssetIdUseCase get() {
    // A fresh use case is built per call, and the cast throws ClassCastException if the provider
    // yields anything other than a SimCardRepository.
    return newInstance((SimCardRepository) repositoryProvider.get());
  }

  public static GetPendingSimCardByAssetIdUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetPendingSimCardByAssetIdUseCase_Factory(repositoryProvider);
  }

  public static GetPendingSimCardByAssetIdUseCase newInstance(SimCardRepository repository) {
    return new GetPendingSimCardByAssetIdUseCase(repository);
  }
}
