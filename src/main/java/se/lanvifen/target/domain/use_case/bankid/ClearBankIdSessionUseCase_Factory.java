package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearBankIdSessionUseCase_Factory implements c_2<ClearBankIdSessionUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private ClearBankIdSessionUseCase_Factory(c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public ClearBankIdSessionUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static ClearBankIdSessionUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new ClearBankIdSessionUseCase_Factory(bankIdRepositoryProvider);
  }

  // Used when the repository is already at hand, so no provider lookup happens.
  public static ClearBankIdSessionUseCase newInstance(BankIdRepository bankIdRepository) {
    return new ClearBankIdSessionUseCase(bankIdRepository);
  }
}
