package se.lanvifen.target.domain.use_case.brand;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class GetBrandUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  private GetBrandUseCase_Factory(c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static GetBrandUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    return new GetBrandUseCase_Factory(brandRepositoryProvider);
  }

  public static GetBrandUseCase newInstance(BrandRepository brandRepository) {
    return new GetBrandUseCase(brandRepository);
  }

  @Override
  public GetBrandUseCase get() {
    // Each call asks the provider again and builds a new use case; a provider of the wrong type
    // fails here with ClassCastException, not in create.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
