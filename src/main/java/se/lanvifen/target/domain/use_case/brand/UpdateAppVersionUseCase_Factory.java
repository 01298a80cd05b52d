/*
 * Creates UpdateAppVersionUseCase objects backed by a BrandRepository taken from the stored
 * provider; no repository is requested until get runs, and every get yields a separate use case.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateAppVersionUseCase_Factory implements Provider {
  /**
   * Kept for the factory's lifetime and queried once per get call.
   */
  private final Provider brandRepositoryProvider;

  private UpdateAppVersionUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateAppVersionUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new UpdateAppVersionUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateAppVersionUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateAppVersionUseCase(brandRepository);
  }

  @Override
  public UpdateAppVersionUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
