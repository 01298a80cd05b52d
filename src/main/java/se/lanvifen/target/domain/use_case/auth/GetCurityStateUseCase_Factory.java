/*
 * Supplies GetCurityStateUseCase instances: create wraps a provider of BrandRepository, and each
 * get() fetches a repository from it and builds a new use case, caching nothing.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class GetCurityStateUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private GetCurityStateUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetCurityStateUseCase get() {
    // The provider is untyped, so its result is cast here; anything but a BrandRepository throws
    // ClassCastException.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }

  public static GetCurityStateUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new GetCurityStateUseCase_Factory(brandRepositoryProvider);
  }

  public static GetCurityStateUseCase newInstance(BrandRepository brandRepository) {
    return new GetCurityStateUseCase(brandRepository);
  }
}
