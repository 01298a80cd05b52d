package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeepLinkSessionIdUseCase_Factory implements c_2<GetDeepLinkSessionIdUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private GetDeepLinkSessionIdUseCase_Factory(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public GetDeepLinkSessionIdUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static GetDeepLinkSessionIdUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new GetDeepLinkSessionIdUseCase_Factory(bankIdRepositoryProvider);
  }

  // Builds straight from a given repository, with no provider involved.
  public static GetDeepLinkSessionIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new GetDeepLinkSessionIdUseCase(bankIdRepository);
  }
}
