package se.lanvifen.target.domain.use_case.brand;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateConnectionTypeUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  private UpdateConnectionTypeUseCase_Factory(c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateConnectionTypeUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    // Returns a fresh factory on each call, unlike the holder-backed factories for use cases
    // without dependencies; the provider is stored, not invoked.
    return new UpdateConnectionTypeUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateConnectionTypeUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateConnectionTypeUseCase(brandRepository);
  }

  @Override
  public UpdateConnectionTypeUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
