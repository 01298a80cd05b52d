/*
 * Supplies LoadOpenIdConfigurationUseCase objects from a GetOpenIdConfiguration and a
 * BrandRepository. Because GetOpenIdConfiguration_Factory itself implements Provider and returns
 * GetOpenIdConfiguration, it can be handed to create as the first argument, so each get here would
 * also build a fresh GetOpenIdConfiguration through that factory.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class LoadOpenIdConfigurationUseCase_Factory implements Provider {
  private final Provider getOpenIdConfigurationProvider;

  private final Provider brandRepositoryProvider;

  private LoadOpenIdConfigurationUseCase_Factory(
      Provider getOpenIdConfigurationProvider,
      Provider brandRepositoryProvider) {
    this.getOpenIdConfigurationProvider = getOpenIdConfigurationProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public LoadOpenIdConfigurationUseCase get() {
    // The first argument comes from the configuration provider and the second from the repository
    // provider; newInstance expects that exact order.
    return newInstance((GetOpenIdConfiguration) getOpenIdConfigurationProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static LoadOpenIdConfigurationUseCase_Factory create(
      Provider getOpenIdConfigurationProvider,
      Provider brandRepositoryProvider) {
    return new LoadOpenIdConfigurationUseCase_Factory(getOpenIdConfigurationProvider, brandRepositoryProvider);
  }

  public static LoadOpenIdConfigurationUseCase newInstance(
      GetOpenIdConfiguration getOpenIdConfiguration, BrandRepository brandRepository) {
    return new LoadOpenIdConfigurationUseCase(getOpenIdConfiguration, brandRepository);
  }
}
