/*
 * Creates StartBankIdPollingUseCase objects from submit and repository providers. create() stores
 * them. Every get() resolves both, casts them and hands them to newInstance(), which calls the
 * constructor.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import javax.inject.Provider;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;

public final class StartBankIdPollingUseCase_Factory implements Provider {
  private final Provider submitProvider;

  private final Provider haapiRepositoryProvider;

  private StartBankIdPollingUseCase_Factory(Provider submitProvider,
      Provider haapiRepositoryProvider) {
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * No instance is retained, so repeated calls each build a separate use case from the providers'
   * current values.
   */
  @Override
  public StartBankIdPollingUseCase get() {
    return newInstance((SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * The order is submit first, then repository. Both are raw Provider, so a swap is caught only by
   * the casts in get().
   */
  public static StartBankIdPollingUseCase_Factory create(Provider submitProvider,
      Provider haapiRepositoryProvider) {
    return new StartBankIdPollingUseCase_Factory(submitProvider, haapiRepositoryProvider);
  }

  public static StartBankIdPollingUseCase newInstance(SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new StartBankIdPollingUseCase(submit, haapiRepository);
  }
}
