package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

/**
 * Returns a separate ObserveOpenIdConfigurationUseCase per get(). The brand repository is read
 * from its provider only when get() runs.
 */
public final class ObserveOpenIdConfigurationUseCase_Factory implements c_2 {
  private final c_2 brandRepositoryProvider;

  private ObserveOpenIdConfigurationUseCase_Factory(
      c_2 brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public ObserveOpenIdConfigurationUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }

  public static ObserveOpenIdConfigurationUseCase_Factory create(
      c_2 brandRepositoryProvider) {
    return new ObserveOpenIdConfigurationUseCase_Factory(brandRepositoryProvider);
  }

  public static ObserveOpenIdConfigurationUseCase newInstance(BrandRepository brandRepository) {
    return new ObserveOpenIdConfigurationUseCase(brandRepository);
  }
}
