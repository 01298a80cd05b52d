/*
 * Supplies CollectBankIdUseCase objects via the javax.inject Provider interface. create stores a
 * BankIdRepository provider for the factory's lifetime, and get requests a repository from it on
 * each call and passes it to newInstance.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectBankIdUseCase_Factory implements Provider<CollectBankIdUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private CollectBankIdUseCase_Factory(Provider<BankIdRepository> bankIdRepositoryProvider) {
    // Stored as given, with no null check; a null provider fails only when get runs.
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public CollectBankIdUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static CollectBankIdUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new CollectBankIdUseCase_Factory(bankIdRepositoryProvider);
  }

  public static CollectBankIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new CollectBankIdUseCase(bankIdRepository);
  }
}
