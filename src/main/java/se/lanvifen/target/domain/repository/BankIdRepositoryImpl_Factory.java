/*
 * Builds BankIdRepositoryImpl instances from a BankIdServiceApi provider and a DeepLinkRepository
 * provider. create() keeps both through the private constructor. get() queries the API provider
 * and then the deep-link provider, hands the results to newInstance, and so yields a new
 * repository each time.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.bankid.BankIdServiceApi;
import se.lanvifen.target.data.repository.DeepLinkRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankIdRepositoryImpl_Factory implements Provider {
  private final Provider bankIdServiceApiProvider;

  private final Provider deeplinkRepositoryProvider;

  private BankIdRepositoryImpl_Factory(Provider bankIdServiceApiProvider,
      Provider deeplinkRepositoryProvider) {
    this.bankIdServiceApiProvider = bankIdServiceApiProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public BankIdRepositoryImpl get() {
    return newInstance((BankIdServiceApi) bankIdServiceApiProvider.get(), (DeepLinkRepository) deeplinkRepositoryProvider.get());
  }

  public static BankIdRepositoryImpl_Factory create(
      Provider bankIdServiceApiProvider,
      Provider deeplinkRepositoryProvider) {
    return new BankIdRepositoryImpl_Factory(bankIdServiceApiProvider, deeplinkRepositoryProvider);
  }

  // Can be called directly when both dependencies are already at hand, skipping the providers.
  public static BankIdRepositoryImpl newInstance(BankIdServiceApi bankIdServiceApi,
      DeepLinkRepository deeplinkRepository) {
    return new BankIdRepositoryImpl(bankIdServiceApi, deeplinkRepository);
  }
}
