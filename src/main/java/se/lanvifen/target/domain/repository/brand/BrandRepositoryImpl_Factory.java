/*
 * Builds BrandRepositoryImpl instances for a dependency-injection graph from four providers, one
 * per BrandRepository nested type. create wraps the providers. Each get call then pulls one value
 * from every provider, in the order brand, environment, client, client type, and hands them to
 * newInstance, which calls the constructor directly.
 */
package se.lanvifen.target.domain.repository.brand;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class BrandRepositoryImpl_Factory implements Provider<BrandRepositoryImpl> {
  private final Provider<BrandRepository.Brand> brandProvider;

  private final Provider<BrandRepository.Environment> environmentProvider;

  private final Provider<BrandRepository.Client> clientProvider;

  private final Provider<BrandRepository.ClientType> clientTypeProvider;

  /**
   * Private, so instances come only from create.
   */
  private BrandRepositoryImpl_Factory(Provider<BrandRepository.Brand> brandProvider,
      Provider<BrandRepository.Environment> environmentProvider,
      Provider<BrandRepository.Client> clientProvider,
      Provider<BrandRepository.ClientType> clientTypeProvider) {
    this.brandProvider = brandProvider;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
    this.clientTypeProvider = clientTypeProvider;
  }

  @Override
  public BrandRepositoryImpl get() {
    // Nothing is cached here: two get calls build two BrandRepositoryImpl objects. Whether they
    // share dependencies depends on what the four providers return.
    return newInstance(brandProvider.get(), environmentProvider.get(), clientProvider.get(), clientTypeProvider.get());
  }

  public static BrandRepositoryImpl_Factory create(
      Provider<BrandRepository.Brand> brandProvider,
      Provider<BrandRepository.Environment> environmentProvider,
      Provider<BrandRepository.Client> clientProvider,
      Provider<BrandRepository.ClientType> clientTypeProvider) {
    return new BrandRepositoryImpl_Factory(brandProvider, environmentProvider, clientProvider, clientTypeProvider);
  }

  /**
   * Static, so callers that already hold resolved values can build the repository without going
   * through any provider.
   */
  public static BrandRepositoryImpl newInstance(BrandRepository.Brand brand,
      BrandRepository.Environment environment, BrandRepository.Client client,
      BrandRepository.ClientType clientType) {
    return new BrandRepositoryImpl(brand, environment, client, clientType);
  }
}
