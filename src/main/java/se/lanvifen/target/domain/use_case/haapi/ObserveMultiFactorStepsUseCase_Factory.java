/*
 * Builds ObserveMultiFactorStepsUseCase from five step use cases, each held behind its own
 * javax.inject.Provider. create stores the five providers unchanged, and each get call asks every
 * provider once, casts the results to their step types and passes them to newInstance. newInstance
 * calls the constructor directly, so every get yields a new object while the steps' sharing
 * depends on their providers.
 */
package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.domain.use_case.haapi.steps.ObserveEmailVerificationStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveForgotPasswordStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveIdentityPickerStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveResetPasswordStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveSmsVerificationStepUseCase;

public final class ObserveMultiFactorStepsUseCase_Factory implements javax.inject.Provider {
  /**
   * The fields are raw providers, so the step type each one must yield is fixed only by the
   * matching cast in get.
   */
  private final javax.inject.Provider pickerStepProvider;

  private final javax.inject.Provider smsStepProvider;

  private final javax.inject.Provider emailStepProvider;

  private final javax.inject.Provider forgotPasswordStepProvider;

  private final javax.inject.Provider resetPasswordStepProvider;

  /**
   * Private, so factories come only from create; the arguments are stored as given, with no null
   * check.
   */
  private ObserveMultiFactorStepsUseCase_Factory(javax.inject.Provider pickerStepProvider,
      javax.inject.Provider smsStepProvider, javax.inject.Provider emailStepProvider,
      javax.inject.Provider forgotPasswordStepProvider, javax.inject.Provider resetPasswordStepProvider) {
    this.pickerStepProvider = pickerStepProvider;
    this.smsStepProvider = smsStepProvider;
    this.emailStepProvider = emailStepProvider;
    this.forgotPasswordStepProvider = forgotPasswordStepProvider;
    this.resetPasswordStepProvider = resetPasswordStepProvider;
  }

  @Override
  public ObserveMultiFactorStepsUseCase get() {
    // Providers are queried left to right: picker, SMS, email, forgot password, reset password.
    // This order must match the newInstance parameters, since each position casts to a different
    // type and a swapped provider fails with ClassCastException.
    return newInstance((ObserveIdentityPickerStepUseCase) pickerStepProvider.get(), (ObserveSmsVerificationStepUseCase) smsStepProvider.get(), (ObserveEmailVerificationStepUseCase) emailStepProvider.get(), (ObserveForgotPasswordStepUseCase) forgotPasswordStepProvider.get(), (ObserveResetPasswordStepUseCase) resetPasswordStepProvider.get());
  }

  public static ObserveMultiFactorStepsUseCase_Factory create(
      javax.inject.Provider pickerStepProvider, javax.inject.Provider smsStepProvider,
      javax.inject.Provider emailStepProvider, javax.inject.Provider forgotPasswordStepProvider,
      javax.inject.Provider resetPasswordStepProvider) {
    return new ObserveMultiFactorStepsUseCase_Factory(pickerStepProvider, smsStepProvider, emailStepProvider, forgotPasswordStepProvider, resetPasswordStepProvider);
  }

  /**
   * Builds the use case straight from ready step objects, skipping the providers; arguments reach
   * the constructor in the same positional order.
   */
  public static ObserveMultiFactorStepsUseCase newInstance(
      ObserveIdentityPickerStepUseCase pickerStep, ObserveSmsVerificationStepUseCase smsStep,
      ObserveEmailVerificationStepUseCase emailStep,
      ObserveForgotPasswordStepUseCase forgotPasswordStep,
      ObserveResetPasswordStepUseCase resetPasswordStep) {
    return new ObserveMultiFactorStepsUseCase(pickerStep, smsStep, emailStep, forgotPasswordStep, resetPasswordStep);
  }
}
