/*
 * Supplies UpdateConnectionTypeUseCase instances and puts off the BrandRepository lookup until
 * get, so building the factory with create never touches the repository.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateConnectionTypeUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private UpdateConnectionTypeUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateConnectionTypeUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new UpdateConnectionTypeUseCase_Factory(brandRepositoryProvider);
  }

  /**
   * Constructs the use case with the given repository as is, with no provider involved.
   */
  public static UpdateConnectionTypeUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateConnectionTypeUseCase(brandRepository);
  }

  @Override
  public UpdateConnectionTypeUseCase get() {
    // The provider's Object result must be cast before it can be passed on.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
