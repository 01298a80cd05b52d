package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

public final class LoadOpenIdConfigurationUseCase_Factory implements c_2 {
  private final c_2 getOpenIdConfigurationProvider;

  private final c_2 brandRepositoryProvider;

  private LoadOpenIdConfigurationUseCase_Factory(
      c_2 getOpenIdConfigurationProvider,
      c_2 brandRepositoryProvider) {
    // Both providers are kept unresolved until get() and are never read in the constructor.
    this.getOpenIdConfigurationProvider = getOpenIdConfigurationProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public LoadOpenIdConfigurationUseCase get() {
    // If the first provider is a GetOpenIdConfiguration_Factory, each call also gets a fresh
    // GetOpenIdConfiguration, because that factory builds a new one on every get().
    return newInstance((GetOpenIdConfiguration) getOpenIdConfigurationProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static LoadOpenIdConfigurationUseCase_Factory create(
      c_2 getOpenIdConfigurationProvider,
      c_2 brandRepositoryProvider) {
    return new LoadOpenIdConfigurationUseCase_Factory(getOpenIdConfigurationProvider, brandRepositoryProvider);
  }

  public static LoadOpenIdConfigurationUseCase newInstance(
      GetOpenIdConfiguration getOpenIdConfiguration, BrandRepository brandRepository) {
    return new LoadOpenIdConfigurationUseCase(getOpenIdConfiguration, brandRepository);
  }
}
