/*
 * Creates LoginSkipBankIdUseCase objects from four injected providers: authenticator options,
 * interactive form step, submit and repository. create() stores them. get() resolves all four on
 * every call and forwards them positionally to newInstance(), which calls the constructor with the
 * same order.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import javax.inject.Provider;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

/**
 * All four fields are raw Provider; only the casts in get() tie each one to its expected type.
 */
public final class LoginSkipBankIdUseCase_Factory implements Provider {
  private final Provider authenticatorOptionsProvider;

  private final Provider interactiveStepProvider;

  private final Provider submitProvider;

  private final Provider haapiRepositoryProvider;

  private LoginSkipBankIdUseCase_Factory(
      Provider authenticatorOptionsProvider,
      Provider interactiveStepProvider,
      Provider submitProvider,
      Provider haapiRepositoryProvider) {
    this.authenticatorOptionsProvider = authenticatorOptionsProvider;
    this.interactiveStepProvider = interactiveStepProvider;
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * The four providers are resolved left to right in one expression; if any cast fails, the ones
   * after it are never called and no use case is built.
   */
  @Override
  public LoginSkipBankIdUseCase get() {
    return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(), (ObserveInteractiveFormStepUseCase) interactiveStepProvider.get(), (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * Parameter order must be kept exactly, because positions are the only thing linking each
   * provider to its role. For example, passing the submit provider second would make get() try to
   * cast a SubmitUseCase to ObserveInteractiveFormStepUseCase and throw.
   */
  public static LoginSkipBankIdUseCase_Factory create(
      Provider authenticatorOptionsProvider,
      Provider interactiveStepProvider,
      Provider submitProvider,
      Provider haapiRepositoryProvider) {
    return new LoginSkipBankIdUseCase_Factory(authenticatorOptionsProvider, interactiveStepProvider, submitProvider, haapiRepositoryProvider);
  }

  /**
   * Direct construction path that needs the dependencies already resolved rather than wrapped in
   * providers.
   */
  public static LoginSkipBankIdUseCase newInstance(ObserveAuthenticatorOptionsUseCase authenticatorOptions,
      ObserveInteractiveFormStepUseCase interactiveStep, SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new LoginSkipBankIdUseCase(authenticatorOptions, interactiveStep, submit, haapiRepository);
  }
}
