/*
 * Builds BankIdReturnUrlConsumerUseCase objects through the javax.inject Provider interface.
 * create keeps a BankIdRepository provider, and each get fetches a repository from it and hands it
 * to newInstance, which builds the use case.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankIdReturnUrlConsumerUseCase_Factory implements Provider<BankIdReturnUrlConsumerUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private BankIdReturnUrlConsumerUseCase_Factory(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public BankIdReturnUrlConsumerUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static BankIdReturnUrlConsumerUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new BankIdReturnUrlConsumerUseCase_Factory(bankIdRepositoryProvider);
  }

  // Passes the repository straight to the constructor with no null check of its own.
  public static BankIdReturnUrlConsumerUseCase newInstance(BankIdRepository bankIdRepository) {
    return new BankIdReturnUrlConsumerUseCase(bankIdRepository);
  }
}
