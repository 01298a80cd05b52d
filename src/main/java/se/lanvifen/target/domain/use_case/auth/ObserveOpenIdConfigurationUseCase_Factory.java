/*
 * Supplies ObserveOpenIdConfigurationUseCase objects, each built around the BrandRepository the
 * wrapped provider returns when get runs.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class ObserveOpenIdConfigurationUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private ObserveOpenIdConfigurationUseCase_Factory(
      Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public ObserveOpenIdConfigurationUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }

  public static ObserveOpenIdConfigurationUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new ObserveOpenIdConfigurationUseCase_Factory(brandRepositoryProvider);
  }

  /**
   * Shares the BrandRepository type with LoadOpenIdConfigurationUseCase_Factory, so passing both
   * the same repository provider lets them reach one repository if that provider reuses a single
   * instance.
   */
  public static ObserveOpenIdConfigurationUseCase newInstance(BrandRepository brandRepository) {
    return new ObserveOpenIdConfigurationUseCase(brandRepository);
  }
}
