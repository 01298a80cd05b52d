package se.lanvifen.target.domain.use_case.brand;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateClientIpUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  private UpdateClientIpUseCase_Factory(c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateClientIpUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    return new UpdateClientIpUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateClientIpUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateClientIpUseCase(brandRepository);
  }

  @Override
  public UpdateClientIpUseCase get() {
    // The cast is not checked against the provider's type at compile time, so a mis-bound provider
    // fails here with ClassCastException on the first get.
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
