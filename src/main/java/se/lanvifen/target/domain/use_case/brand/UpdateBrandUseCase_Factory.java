/*
 * Yields UpdateBrandUseCase objects, pulling a BrandRepository from the held provider each time
 * get is called and forwarding it to newInstance, which does the construction.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateBrandUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private UpdateBrandUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateBrandUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new UpdateBrandUseCase_Factory(brandRepositoryProvider);
  }

  /**
   * Used both by get and by callers that supply the repository themselves.
   */
  public static UpdateBrandUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateBrandUseCase(brandRepository);
  }

  @Override
  public UpdateBrandUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
