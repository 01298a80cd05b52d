package se.lanvifen.target.domain.use_case.client;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateClientTypeUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  /**
   * The private constructor keeps create as the only way in; the provider is held as given and
   * only read when get runs.
   */
  private UpdateClientTypeUseCase_Factory(c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateClientTypeUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    return new UpdateClientTypeUseCase_Factory(brandRepositoryProvider);
  }

  public static UpdateClientTypeUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateClientTypeUseCase(brandRepository);
  }

  @Override
  public UpdateClientTypeUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
