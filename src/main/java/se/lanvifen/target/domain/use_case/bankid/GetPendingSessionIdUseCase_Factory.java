/*
 * Builds GetPendingSessionIdUseCase objects through the javax.inject Provider interface. Every get
 * queries the BankIdRepository provider captured by create and passes the repository it yields to
 * newInstance for construction.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPendingSessionIdUseCase_Factory implements Provider<GetPendingSessionIdUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private GetPendingSessionIdUseCase_Factory(Provider<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public GetPendingSessionIdUseCase get() {
    // Returns a new use case per call; the factory itself holds no instance.
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static GetPendingSessionIdUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new GetPendingSessionIdUseCase_Factory(bankIdRepositoryProvider);
  }

  public static GetPendingSessionIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new GetPendingSessionIdUseCase(bankIdRepository);
  }
}
