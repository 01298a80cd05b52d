/*
 * Turns multi-factor authentication state into localized text through BaseMapper's getString,
 * using the Context it is built with. It supplies a screen title for each Step, OTP descriptions
 * chosen by Entry and filled with the destination, and user-facing messages for HAAPI
 * ProblemRepresentation errors. getErrorMessage dispatches on the problem type, and some branches
 * also check the current Step, so the same problem can read differently depending on where the
 * flow is.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import android.content.Context
import timber.log.Timber
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import se.curity.identityserver.haapi.android.sdk.models.ProblemType
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Entry
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel.Step

class MultiFactorAuthenticatorMapper(
    val context: Context
) : BaseMapper(context = context) {

    fun getScreenName(step: Step) =
        when (step) {
            Step.NONE -> getString(R.string.generic_empty_string)
            // SMS and email OTP share one title; only their descriptions differ.
            Step.SMS_OTP, Step.EMAIL_OTP -> getString(R.string.login_account_mfa_otp_title)
            Step.PICKER_STEP -> getString(R.string.login_account_mfa_options_title)
            Step.FORGOT_PASSWORD -> getString(R.string.login_account_mfa_forgot_password_title)
            Step.RESET_PASSWORD -> getString(R.string.login_account_mfa_reset_password_title)
        }

    fun getResendText() = getString(R.string.login_account_mfa_otp_resend_button)

    fun getSmsOtpStateDescription(
        msisdn: String?,
        entry: Entry
    ) = TextData(
        text = getString(
            when (entry) {
                Entry.LOGIN -> R.string.login_account_mfa_otp_msisdn_info
                Entry.FORGOT_PASSWORD -> R.string.login_account_mfa_otp_msisdn_info_reset
            },
            msisdn ?: "XXX XXX XX XX"
        )
    )

    fun getEmailOtpStateDescription(
        email: String?,
        entry: Entry
    ) = TextData(
        text = getString(
            when (entry) {
                Entry.LOGIN -> R.string.login_account_mfa_otp_email_info
                Entry.FORGOT_PASSWORD -> R.string.login_account_mfa_otp_email_info_reset
            },
            email ?: "****@***.**"
        )
    )

    /**
     * Because the when is returned as a value, it must cover every ProblemType. Only
     * InvalidInputProblem and TooManyAttemptsProblem depend on step, and an unrecognised type
     * arrives as Other, which is logged with its raw value before falling back to the generic
     * error.
     */
    fun getErrorMessage(problem: ProblemRepresentation, step: Step): String {
        Timber.d("getErrorMessage(${problem.type})")
        return when (val type = problem.type) {
            ProblemType.AuthenticationFailedProblem -> getAuthenticationFailedProblem()
            ProblemType.ErrorAuthorizationResponseProblem -> getErrorAuthorizationResponseProblem()
            ProblemType.GenericUserProblem -> getUnexpectedProblem()
            // An IncorrectCredentialsProblem is always reported as an invalid OTP, whatever the
            // step.
            ProblemType.IncorrectCredentialsProblem -> getIncorrectCredentialsProblem()
            ProblemType.InvalidInputProblem -> getInvalidInputProblem(step = step)
            ProblemType.SessionAndAccessTokenMismatchProblem -> getUnexpectedProblem()
            ProblemType.TooManyAttemptsProblem -> getTooManyAttemptsProblem(step = step)
            ProblemType.UnexpectedProblem -> getUnexpectedProblem()
            is ProblemType.Other -> {
                Timber.d("Other: ${type.value}")
                getString(R.string.error_generic)
            }
        }
    }

    private fun getAuthenticationFailedProblem() = getString(R.string.error_generic)

    private fun getErrorAuthorizationResponseProblem() = getString(R.string.error_generic)

    private fun getUnexpectedProblem() = getString(R.string.error_generic)

    private fun getIncorrectCredentialsProblem() =
        getString(R.string.error_login_invalid_otp)

    /**
     * For example, TooManyAttemptsProblem during PICKER_STEP or FORGOT_PASSWORD yields the generic
     * error, while during SMS_OTP it yields the too-many-attempts text.
     */
    private fun getTooManyAttemptsProblem(step: Step) =
        when (step) {
            Step.SMS_OTP, Step.EMAIL_OTP, Step.RESET_PASSWORD ->
                getString(R.string.y_generic_too_many_attempts)

            else -> getString(R.string.error_generic)
        }

    /**
     * Unlike the too-many-attempts case, FORGOT_PASSWORD is included here, so only NONE and
     * PICKER_STEP fall back to the generic error.
     */
    private fun getInvalidInputProblem(step: Step) =
        when (step) {
            Step.SMS_OTP, Step.EMAIL_OTP, Step.FORGOT_PASSWORD, Step.RESET_PASSWORD ->
                getString(R.string.y_generic_invalid_input)

            else -> getString(R.string.error_generic)
        }
}
