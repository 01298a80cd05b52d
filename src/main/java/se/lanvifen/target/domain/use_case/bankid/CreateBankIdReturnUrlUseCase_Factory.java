package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBankIdReturnUrlUseCase_Factory implements c_2<CreateBankIdReturnUrlUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private CreateBankIdReturnUrlUseCase_Factory(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public CreateBankIdReturnUrlUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static CreateBankIdReturnUrlUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new CreateBankIdReturnUrlUseCase_Factory(bankIdRepositoryProvider);
  }

  // Allows construction without a provider when a repository is already available.
  public static CreateBankIdReturnUrlUseCase newInstance(BankIdRepository bankIdRepository) {
    return new CreateBankIdReturnUrlUseCase(bankIdRepository);
  }
}
