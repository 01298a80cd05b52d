/*
 * Builds GetDeepLinkSessionIdUseCase objects through the javax.inject Provider interface. create
 * wraps a BankIdRepository provider, get resolves it once per call, and newInstance turns the
 * resulting repository into a new use case.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeepLinkSessionIdUseCase_Factory implements Provider<GetDeepLinkSessionIdUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private GetDeepLinkSessionIdUseCase_Factory(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public GetDeepLinkSessionIdUseCase get() {
    // If the repository provider throws, the exception propagates and no use case is returned.
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static GetDeepLinkSessionIdUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider) {
    return new GetDeepLinkSessionIdUseCase_Factory(bankIdRepositoryProvider);
  }

  public static GetDeepLinkSessionIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new GetDeepLinkSessionIdUseCase(bankIdRepository);
  }
}
