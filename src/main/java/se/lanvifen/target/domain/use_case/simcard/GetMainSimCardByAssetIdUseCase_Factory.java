/*
 * Builds GetMainSimCardByAssetIdUseCase objects by constructor injection. get() fetches a
 * SimCardRepository from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetMainSimCardByAssetIdUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetMainSimCardByAssetIdUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMainSimCardByAssetIdUseCase get() {
    // Every call builds a new use case and asks the provider again, so whether instances share a
    // repository depends on that provider.
    return newInstance((SimCardRepository) repositoryProvider.get());
  }

  public static GetMainSimCardByAssetIdUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetMainSimCardByAssetIdUseCase_Factory(repositoryProvider);
  }

  public static GetMainSimCardByAssetIdUseCase newInstance(SimCardRepository repository) {
    return new GetMainSimCardByAssetIdUseCase(repository);
  }
}
