/*
 * Produces UpdateClientTypeUseCase objects: create keeps a BrandRepository provider, and get asks
 * it for a repository each time before handing construction to newInstance.
 */
package se.lanvifen.target.domain.use_case.client;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateClientTypeUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  /**
   * The constructor is private, so callers must go through create.
   */
  private UpdateClientTypeUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateClientTypeUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new UpdateClientTypeUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateClientTypeUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateClientTypeUseCase(brandRepository);
  }

  @Override
  public UpdateClientTypeUseCase get() {
    // Each call builds a distinct use case, and the repository is resolved here, not earlier.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
