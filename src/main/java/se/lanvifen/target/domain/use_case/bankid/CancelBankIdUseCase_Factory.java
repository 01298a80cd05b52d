package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelBankIdUseCase_Factory implements c_2<CancelBankIdUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private CancelBankIdUseCase_Factory(c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public CancelBankIdUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static CancelBankIdUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new CancelBankIdUseCase_Factory(bankIdRepositoryProvider);
  }

  // Direct construction path that skips the provider and takes the repository as given.
  public static CancelBankIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new CancelBankIdUseCase(bankIdRepository);
  }
}
