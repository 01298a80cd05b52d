package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.domain.use_case.haapi.steps.ObserveEmailVerificationStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveForgotPasswordStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveIdentityPickerStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveResetPasswordStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveSmsVerificationStepUseCase;

public final class ObserveMultiFactorStepsUseCase_Factory implements hh.c_2 {
  private final hh.c_2 pickerStepProvider;

  private final hh.c_2 smsStepProvider;

  private final hh.c_2 emailStepProvider;

  private final hh.c_2 forgotPasswordStepProvider;

  private final hh.c_2 resetPasswordStepProvider;

  /**
   * All five parameters share one type, so swapping two compiles and only fails at the casts in
   * get(). Keep this order in step with create and newInstance.
   */
  private ObserveMultiFactorStepsUseCase_Factory(hh.c_2 pickerStepProvider,
      hh.c_2 smsStepProvider, hh.c_2 emailStepProvider,
      hh.c_2 forgotPasswordStepProvider, hh.c_2 resetPasswordStepProvider) {
    this.pickerStepProvider = pickerStepProvider;
    this.smsStepProvider = smsStepProvider;
    this.emailStepProvider = emailStepProvider;
    this.forgotPasswordStepProvider = forgotPasswordStepProvider;
    this.resetPasswordStepProvider = resetPasswordStepProvider;
  }

  @Override
  public ObserveMultiFactorStepsUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order on every call. If one yields the wrong type, its cast throws ClassCastException and
    // the providers after it are never queried.
    return newInstance((ObserveIdentityPickerStepUseCase) pickerStepProvider.get(), (ObserveSmsVerificationStepUseCase) smsStepProvider.get(), (ObserveEmailVerificationStepUseCase) emailStepProvider.get(), (ObserveForgotPasswordStepUseCase) forgotPasswordStepProvider.get(), (ObserveResetPasswordStepUseCase) resetPasswordStepProvider.get());
  }

  public static ObserveMultiFactorStepsUseCase_Factory create(
      hh.c_2 pickerStepProvider, hh.c_2 smsStepProvider,
      hh.c_2 emailStepProvider, hh.c_2 forgotPasswordStepProvider,
      hh.c_2 resetPasswordStepProvider) {
    return new ObserveMultiFactorStepsUseCase_Factory(pickerStepProvider, smsStepProvider, emailStepProvider, forgotPasswordStepProvider, resetPasswordStepProvider);
  }

  /**
   * Builds the use case directly from instances already at hand, with no provider lookups or
   * casts.
   */
  public static ObserveMultiFactorStepsUseCase newInstance(
      ObserveIdentityPickerStepUseCase pickerStep, ObserveSmsVerificationStepUseCase smsStep,
      ObserveEmailVerificationStepUseCase emailStep,
      ObserveForgotPasswordStepUseCase forgotPasswordStep,
      ObserveResetPasswordStepUseCase resetPasswordStep) {
    return new ObserveMultiFactorStepsUseCase(pickerStep, smsStep, emailStep, forgotPasswordStep, resetPasswordStep);
  }
}
