/*
 * Wraps a BrandRepository provider so RestoreBrandUseCase can be built on demand; get resolves the
 * repository at call time, not in create, and returns a new use case each time.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class RestoreBrandUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private RestoreBrandUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static RestoreBrandUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new RestoreBrandUseCase_Factory(brandRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through any
   * provider.
   */
  public static RestoreBrandUseCase newInstance(BrandRepository brandRepository) {
    return new RestoreBrandUseCase(brandRepository);
  }

  @Override
  public RestoreBrandUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
