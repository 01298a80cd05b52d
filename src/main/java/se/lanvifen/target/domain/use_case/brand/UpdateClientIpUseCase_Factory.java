/*
 * Builds UpdateClientIpUseCase objects on request: the factory holds only a provider, and get asks
 * it for a BrandRepository before constructing the use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateClientIpUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private UpdateClientIpUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateClientIpUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new UpdateClientIpUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateClientIpUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateClientIpUseCase(brandRepository);
  }

  @Override
  public UpdateClientIpUseCase get() {
    // Calling get twice gives two use case objects; whether they share a repository depends on the
    // provider.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
