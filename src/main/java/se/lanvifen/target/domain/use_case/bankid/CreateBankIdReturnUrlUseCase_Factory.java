/*
 * Builds CreateBankIdReturnUrlUseCase objects through the javax.inject Provider interface. The
 * factory keeps only the BankIdRepository provider handed to create. Each get obtains a repository
 * from it and lets newInstance construct the use case.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBankIdReturnUrlUseCase_Factory implements Provider<CreateBankIdReturnUrlUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private CreateBankIdReturnUrlUseCase_Factory(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public CreateBankIdReturnUrlUseCase get() {
    // Whether successive use cases share one repository is decided by the provider, not by this
    // factory.
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static CreateBankIdReturnUrlUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new CreateBankIdReturnUrlUseCase_Factory(bankIdRepositoryProvider);
  }

  public static CreateBankIdReturnUrlUseCase newInstance(BankIdRepository bankIdRepository) {
    return new CreateBankIdReturnUrlUseCase(bankIdRepository);
  }
}
