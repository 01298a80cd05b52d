package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectBankIdUseCase_Factory implements c_2<CollectBankIdUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private CollectBankIdUseCase_Factory(c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public CollectBankIdUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static CollectBankIdUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new CollectBankIdUseCase_Factory(bankIdRepositoryProvider);
  }

  // Skips the provider and builds directly from the supplied repository.
  public static CollectBankIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new CollectBankIdUseCase(bankIdRepository);
  }
}
