package se.lanvifen.target.domain.use_case.bankid;

import hh.c_2;

import se.lanvifen.target.data.repository.BankIdRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPendingSessionIdUseCase_Factory implements c_2<GetPendingSessionIdUseCase> {
  private final c_2<BankIdRepository> bankIdRepositoryProvider;

  private GetPendingSessionIdUseCase_Factory(c_2<BankIdRepository> bankIdRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
  }

  @Override
  public GetPendingSessionIdUseCase get() {
    return newInstance(bankIdRepositoryProvider.get());
  }

  public static GetPendingSessionIdUseCase_Factory create(
      c_2<BankIdRepository> bankIdRepositoryProvider) {
    return new GetPendingSessionIdUseCase_Factory(bankIdRepositoryProvider);
  }

  // Direct construction from a ready repository that bypasses the provider.
  public static GetPendingSessionIdUseCase newInstance(BankIdRepository bankIdRepository) {
    return new GetPendingSessionIdUseCase(bankIdRepository);
  }
}
