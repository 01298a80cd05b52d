/*
 * Builds GetBrandUseCase objects from a BrandRepository that is supplied only when needed: create
 * stores the repository provider, and each get call asks it for a repository and passes that to
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class GetBrandUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private GetBrandUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static GetBrandUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new GetBrandUseCase_Factory(brandRepositoryProvider);
  }

  public static GetBrandUseCase newInstance(BrandRepository brandRepository) {
    return new GetBrandUseCase(brandRepository);
  }

  @Override
  public GetBrandUseCase get() {
    // The raw Provider yields Object, so this cast is needed, and a value that is not a
    // BrandRepository fails here.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
