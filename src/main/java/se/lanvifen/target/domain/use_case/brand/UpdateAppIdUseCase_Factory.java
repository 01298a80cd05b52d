/*
 * Produces UpdateAppIdUseCase instances: create only keeps the provider, and each get fetches the
 * repository from it and then delegates to newInstance.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateAppIdUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private UpdateAppIdUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateAppIdUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new UpdateAppIdUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateAppIdUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateAppIdUseCase(brandRepository);
  }

  @Override
  public UpdateAppIdUseCase get() {
    // The cast turns the raw provider's Object into the repository type.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
