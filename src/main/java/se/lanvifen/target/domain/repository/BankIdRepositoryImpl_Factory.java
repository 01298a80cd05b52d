package se.lanvifen.target.domain.repository;

import hh.c_2;

import se.lanvifen.target.data.remote.models.bankid.BankIdServiceApi;
import se.lanvifen.target.data.repository.DeepLinkRepository;

/**
 * Builds a new repository on each get(), reading the service API before the deep-link repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankIdRepositoryImpl_Factory implements c_2 {
  private final c_2 bankIdServiceApiProvider;

  private final c_2 deeplinkRepositoryProvider;

  private BankIdRepositoryImpl_Factory(c_2 bankIdServiceApiProvider,
      c_2 deeplinkRepositoryProvider) {
    this.bankIdServiceApiProvider = bankIdServiceApiProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public BankIdRepositoryImpl get() {
    // The compiler does not catch a swapped create() argument; it fails here with
    // ClassCastException.
    return newInstance((BankIdServiceApi) bankIdServiceApiProvider.get(), (DeepLinkRepository) deeplinkRepositoryProvider.get());
  }

  public static BankIdRepositoryImpl_Factory create(
      c_2 bankIdServiceApiProvider,
      c_2 deeplinkRepositoryProvider) {
    return new BankIdRepositoryImpl_Factory(bankIdServiceApiProvider, deeplinkRepositoryProvider);
  }

  public static BankIdRepositoryImpl newInstance(BankIdServiceApi bankIdServiceApi,
      DeepLinkRepository deeplinkRepository) {
    return new BankIdRepositoryImpl(bankIdServiceApi, deeplinkRepository);
  }
}
