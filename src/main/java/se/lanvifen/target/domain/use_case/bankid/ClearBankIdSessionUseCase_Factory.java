/*
 * Supplies ClearBankIdSessionUseCase objects via the javax.inject Provider interface. The
 * constructor is private, so create is the only public way to make the factory. It holds the
 * BankIdRepository provider that every get consults before calling newInstance.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearBankIdSessionUseCase_Factory implements Provider<ClearBankIdSessionUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private ClearBankIdSessionUseCase_Factory(Provider<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public ClearBankIdSessionUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static ClearBankIdSessionUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new ClearBankIdSessionUseCase_Factory(bankIdRepositoryProvider);
  }

  public static ClearBankIdSessionUseCase newInstance(BankIdRepository bankIdRepository) {
    // Usable without a factory when a repository is already at hand.
    return new ClearBankIdSessionUseCase(bankIdRepository);
  }
}
