/*
 * Supplies CancelBankIdUseCase objects via the javax.inject Provider interface. create captures a
 * BankIdRepository provider once, and every get draws a repository from it and forwards it to
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelBankIdUseCase_Factory implements Provider<CancelBankIdUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private CancelBankIdUseCase_Factory(Provider<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public CancelBankIdUseCase get() {
    // Nothing is cached, so two get calls return two distinct use cases.
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static CancelBankIdUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new CancelBankIdUseCase_Factory(bankIdRepositoryProvider);
  }

  public static CancelBankIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new CancelBankIdUseCase(bankIdRepository);
  }
}
