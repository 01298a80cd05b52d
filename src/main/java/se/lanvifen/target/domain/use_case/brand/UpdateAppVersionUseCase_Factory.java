package se.lanvifen.target.domain.use_case.brand;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateAppVersionUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  private UpdateAppVersionUseCase_Factory(c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static UpdateAppVersionUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    return new UpdateAppVersionUseCase_Factory(brandRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so callers already holding a repository can build the use case
   * directly; get also goes through here.
   */
  public static UpdateAppVersionUseCase newInstance(BrandRepository brandRepository) {
    return new UpdateAppVersionUseCase(brandRepository);
  }

  @Override
  public UpdateAppVersionUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }
}
