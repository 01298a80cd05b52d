package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import hh.c_2;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;

public final class LoginWithBankIdUseCase_Factory implements c_2 {
  private final c_2 authenticatorOptionsProvider;

  private final c_2 submitProvider;

  private final c_2 haapiRepositoryProvider;

  private LoginWithBankIdUseCase_Factory(
      c_2 authenticatorOptionsProvider,
      c_2 submitProvider,
      c_2 haapiRepositoryProvider) {
    this.authenticatorOptionsProvider = authenticatorOptionsProvider;
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * Queries the options, submit and repository providers in that order on every call. Each result
   * is a new use case with freshly fetched dependencies.
   */
  @Override
  public LoginWithBankIdUseCase get() {
    return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(), (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * Parameters share one type, and their order must match newInstance's. A swap compiles and fails
   * only at the casts in get.
   */
  public static LoginWithBankIdUseCase_Factory create(
      c_2 authenticatorOptionsProvider,
      c_2 submitProvider,
      c_2 haapiRepositoryProvider) {
    return new LoginWithBankIdUseCase_Factory(authenticatorOptionsProvider, submitProvider, haapiRepositoryProvider);
  }

  public static LoginWithBankIdUseCase newInstance(
      ObserveAuthenticatorOptionsUseCase authenticatorOptions, SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new LoginWithBankIdUseCase(authenticatorOptions, submit, haapiRepository);
  }
}
