/*
 * Turns a problem returned by the authentication SDK during a password reset into a user-facing
 * message, and logs the problem type at debug level. getDefaultErrorMessage gives the general
 * error text for failures that carry no problem. getErrorMessage chooses between that text and the
 * invalid-credentials text by matching on the problem type.
 */
package se.lanvifen.target.presentation.login.forgot_password

import android.content.Context
import timber.log.Timber
import se.curity.identityserver.haapi.android.sdk.models.ProblemRepresentation
import se.curity.identityserver.haapi.android.sdk.models.ProblemType
import se.lanvifen.target.R
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper

class ForgotPasswordMapper (context: Context) : BaseMapper(context) {
    fun getDefaultErrorMessage() = getString(R.string.y_forgot_password_general_error)

    /**
     * with makes the problem type the receiver, so the when below matches on it and value refers
     * to the value of Other. The general error string is the result unless a branch returns early.
     */
    fun getErrorMessage(problem: ProblemRepresentation): String = with(problem.type) {
        getString(R.string.y_forgot_password_general_error)
            .also {
                when (this) {
                    ProblemType.TooManyAttemptsProblem -> {
                        Timber.d("TooManyAttemptsProblem")
                    }

                    is ProblemType.Other -> {
                        Timber.d("Other: ${value}")
                    }

                    ProblemType.InvalidInputProblem -> {
                        Timber.d("InvalidInputProblem")
                    }

                    ProblemType.GenericUserProblem -> {
                        Timber.d("GenericUserProblem")
                    }

                    ProblemType.IncorrectCredentialsProblem -> {
                        Timber.d("IncorrectCredentialsProblem")
                    }

                    ProblemType.AuthenticationFailedProblem -> {
                        Timber.d("AuthenticationFailedProblem")
                    }

                    ProblemType.SessionAndAccessTokenMismatchProblem -> {
                        Timber.d("SessionAndAccessTokenMismatchProblem")
                    }

                    ProblemType.ErrorAuthorizationResponseProblem -> {
                        Timber.d("ErrorAuthorizationResponseProblem")

                        // This is a non-local return out of getErrorMessage that replaces the
                        // general text. It is the only problem type that gets a different message.
                        return getString(R.string.y_forgot_password_invalid_credentials_error)
                    }

                    ProblemType.UnexpectedProblem -> {
                        Timber.d("UnexpectedProblem")
                    }
                }
            }
    }
}
