package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankIdReturnUrlConsumerUseCase_Factory implements c_2<BankIdReturnUrlConsumerUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private BankIdReturnUrlConsumerUseCase_Factory(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public BankIdReturnUrlConsumerUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static BankIdReturnUrlConsumerUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new BankIdReturnUrlConsumerUseCase_Factory(bankIdRepositoryProvider);
  }

  // Same construction as get(), but for callers that already have a repository.
  public static BankIdReturnUrlConsumerUseCase newInstance(BankIdRepository bankIdRepository) {
    return new BankIdReturnUrlConsumerUseCase(bankIdRepository);
  }
}
