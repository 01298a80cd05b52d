/*
 * Builds AutoStartSignBankIdUseCase objects from four dependencies: a BankIdRepository, a Network,
 * an ApplicationRepository and a SessionRepository. create stores one javax.inject Provider per
 * dependency. get resolves all four and passes them to newInstance, which calls the use case
 * constructor with them in that same order. No instance is kept, so each get yields a new use
 * case.
 */
package se.lanvifen.target.domain.use_case.bankid;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.ApplicationRepository;
import se.lanvifen.target.data.repository.BankIdRepository;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.data.util.Network;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoStartSignBankIdUseCase_Factory implements Provider<AutoStartSignBankIdUseCase> {
  private final Provider<BankIdRepository> bankIdRepositoryProvider;

  private final Provider<Network> networkProvider;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private AutoStartSignBankIdUseCase_Factory(Provider<BankIdRepository> bankIdRepositoryProvider,
      Provider<Network> networkProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.bankIdRepositoryProvider = bankIdRepositoryProvider;
    this.networkProvider = networkProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AutoStartSignBankIdUseCase get() {
    // Java evaluates these arguments left to right, so the bank ID repository is requested first
    // and the session repository last. If one provider throws, the ones after it are never asked
    // and no use case is built.
    return newInstance(bankIdRepositoryProvider.get(), networkProvider.get(), applicationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static AutoStartSignBankIdUseCase_Factory create(
      Provider<BankIdRepository> bankIdRepositoryProvider, Provider<Network> networkProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AutoStartSignBankIdUseCase_Factory(bankIdRepositoryProvider, networkProvider, applicationRepositoryProvider, sessionRepositoryProvider);
  }

  public static AutoStartSignBankIdUseCase newInstance(BankIdRepository bankIdRepository,
      Network network, ApplicationRepository applicationRepository,
      SessionRepository sessionRepository) {
    return new AutoStartSignBankIdUseCase(bankIdRepository, network, applicationRepository, sessionRepository);
  }
}
