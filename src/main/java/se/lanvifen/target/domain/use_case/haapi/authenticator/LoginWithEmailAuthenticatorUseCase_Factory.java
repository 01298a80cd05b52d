/*
 * Builds LoginWithEmailAuthenticatorUseCase objects from five injected providers. create()
 * captures them and the private constructor stores them in fields of matching name. Each get()
 * resolves every provider, casts the values to the expected dependency types and passes them in a
 * fixed order to newInstance(), which invokes the use case's constructor. Nothing is cached here,
 * so each get() yields a new use case.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import javax.inject.Provider;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

/**
 * Differs from the skip-BankID factory only by the extra multi-factor steps dependency, placed
 * third in every parameter list.
 */
public final class LoginWithEmailAuthenticatorUseCase_Factory implements Provider {
  private final Provider authenticatorOptionsProvider;

  private final Provider interactiveStepProvider;

  private final Provider observeMultiFactorStepsProvider;

  private final Provider submitProvider;

  private final Provider haapiRepositoryProvider;

  private LoginWithEmailAuthenticatorUseCase_Factory(
      Provider authenticatorOptionsProvider,
      Provider interactiveStepProvider,
      Provider observeMultiFactorStepsProvider,
      Provider submitProvider,
      Provider haapiRepositoryProvider) {
    this.authenticatorOptionsProvider = authenticatorOptionsProvider;
    this.interactiveStepProvider = interactiveStepProvider;
    this.observeMultiFactorStepsProvider = observeMultiFactorStepsProvider;
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * Providers are called in declaration order; a provider returning the wrong type throws
   * ClassCastException at its cast, and the remaining providers are then not called.
   */
  @Override
  public LoginWithEmailAuthenticatorUseCase get() {
    return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(), (ObserveInteractiveFormStepUseCase) interactiveStepProvider.get(), (ObserveMultiFactorStepsUseCase) observeMultiFactorStepsProvider.get(), (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * All five parameters are raw Provider, so the compiler accepts any order. The positions must
   * match the constructor: options, interactive step, multi-factor steps, submit, repository. A
   * mix-up only shows at the first get().
   */
  public static LoginWithEmailAuthenticatorUseCase_Factory create(
      Provider authenticatorOptionsProvider,
      Provider interactiveStepProvider,
      Provider observeMultiFactorStepsProvider,
      Provider submitProvider,
      Provider haapiRepositoryProvider) {
    return new LoginWithEmailAuthenticatorUseCase_Factory(authenticatorOptionsProvider, interactiveStepProvider, observeMultiFactorStepsProvider, submitProvider, haapiRepositoryProvider);
  }

  /**
   * Bypasses providers when the caller already holds all five dependencies, for example when
   * constructing the use case by hand.
   */
  public static LoginWithEmailAuthenticatorUseCase newInstance(
      ObserveAuthenticatorOptionsUseCase authenticatorOptions,
      ObserveInteractiveFormStepUseCase interactiveStep,
      ObserveMultiFactorStepsUseCase observeMultiFactorSteps, SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new LoginWithEmailAuthenticatorUseCase(authenticatorOptions, interactiveStep, observeMultiFactorSteps, submit, haapiRepository);
  }
}
