/*
 * Supplies GetClientTypeUseCase objects backed by a BrandRepository, which get obtains from the
 * stored provider at call time and passes to newInstance.
 */
package se.lanvifen.target.domain.use_case.client;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class GetClientTypeUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private GetClientTypeUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static GetClientTypeUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new GetClientTypeUseCase_Factory(brandRepositoryProvider);
  }

  public static GetClientTypeUseCase newInstance(BrandRepository brandRepository) {
    // Builds the use case from a repository the caller already has.
    return new GetClientTypeUseCase(brandRepository);
  }

  @Override
  public GetClientTypeUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
