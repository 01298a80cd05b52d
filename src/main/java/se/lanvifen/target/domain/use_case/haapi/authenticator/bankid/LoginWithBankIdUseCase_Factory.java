/*
 * Builds LoginWithBankIdUseCase objects for injection. create() captures three providers:
 * authenticator options, submit and repository. get() calls all three on each request, casts their
 * values and passes them to newInstance() in the same order the constructor expects.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import javax.inject.Provider;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;

public final class LoginWithBankIdUseCase_Factory implements Provider {
  private final Provider authenticatorOptionsProvider;

  private final Provider submitProvider;

  private final Provider haapiRepositoryProvider;

  private LoginWithBankIdUseCase_Factory(
      Provider authenticatorOptionsProvider,
      Provider submitProvider,
      Provider haapiRepositoryProvider) {
    this.authenticatorOptionsProvider = authenticatorOptionsProvider;
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * Providers are resolved left to right; a wrong-typed value stops at its cast, so later
   * providers are not called and no use case is returned.
   */
  @Override
  public LoginWithBankIdUseCase get() {
    return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(), (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * Positions alone connect each raw Provider to its role. Giving the repository provider first,
   * for example, would fail in get() when a HaapiRepository is cast to
   * ObserveAuthenticatorOptionsUseCase.
   */
  public static LoginWithBankIdUseCase_Factory create(
      Provider authenticatorOptionsProvider,
      Provider submitProvider,
      Provider haapiRepositoryProvider) {
    return new LoginWithBankIdUseCase_Factory(authenticatorOptionsProvider, submitProvider, haapiRepositoryProvider);
  }

  /**
   * Constructs the use case straight from resolved dependencies, with no providers involved.
   */
  public static LoginWithBankIdUseCase newInstance(
      ObserveAuthenticatorOptionsUseCase authenticatorOptions, SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new LoginWithBankIdUseCase(authenticatorOptions, submit, haapiRepository);
  }
}
