package se.lanvifen.target.domain.use_case.brand;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateAppIdUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  private UpdateAppIdUseCase_Factory(c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateAppIdUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    return new UpdateAppIdUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateAppIdUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateAppIdUseCase(brandRepository);
  }

  @Override
  public UpdateAppIdUseCase get() {
    // A null provider given to create is not rejected; it only surfaces as a NullPointerException
    // when get is first called.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
