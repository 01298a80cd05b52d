/*
 * Models problem types as a sealed, parcelable hierarchy, and the companion's fromString turns a
 * raw string into the matching case. Because the class is sealed, callers can branch exhaustively
 * with when.
 */
package se.curity.identityserver.haapi.android.sdk.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.curity.identityserver.haapi.android.sdk.internal.StringToGeneric

/**
 * Each problem type is keyed by its discriminator URI. Known URIs map to shared singletons, and
 * any other string is kept unchanged in Other.
 */
sealed class ProblemType(override val discriminator: String) : EnumLike, Parcelable {
    /**
     * Parcelize on an object restores the same singleton instance, so identity checks still hold
     * after unparcelling.
     */
    @Parcelize
    object GenericUserProblem : ProblemType("https://curity.se/problems/generic-user-error")

    @Parcelize
    object IncorrectCredentialsProblem : ProblemType("https://curity.se/problems/incorrect-credentials")

    @Parcelize
    object TooManyAttemptsProblem : ProblemType("https://curity.se/problems/too-many-attempts")

    @Parcelize
    object UnexpectedProblem : ProblemType("https://curity.se/problems/unexpected")

    @Parcelize
    object InvalidInputProblem : ProblemType("https://curity.se/problems/invalid-input")

    @Parcelize
    object ErrorAuthorizationResponseProblem : ProblemType("https://curity.se/problems/error-authorization-response")

    @Parcelize
    object SessionAndAccessTokenMismatchProblem : ProblemType("https://curity.se/problems/mismatch-between-session-and-access-token")

    @Parcelize
    object AuthenticationFailedProblem : ProblemType("https://curity.se/problems/authentication-failed")

    /**
     * Being a data class, two Other values with the same string are equal, and discriminator
     * equals value. Other built directly with a known URI is not equal to that URI's singleton.
     */
    @Parcelize
    data class Other(val value: String) : ProblemType(value)

    companion object : StringToGeneric<ProblemType> {
        /**
         * Matching is exact string equality. An unknown, differently cased or empty string never
         * throws and yields Other(string).
         */
        override fun fromString(string: String): ProblemType {
            // Each branch compares against a singleton's discriminator. For example,
            // ".../too-many-attempts" yields TooManyAttemptsProblem, while the same URI with a
            // trailing slash yields Other. A new object needs its own branch here, or its string
            // comes back as Other.
            return when (string) {
                GenericUserProblem.discriminator -> GenericUserProblem
                IncorrectCredentialsProblem.discriminator -> IncorrectCredentialsProblem
                TooManyAttemptsProblem.discriminator -> TooManyAttemptsProblem
                UnexpectedProblem.discriminator -> UnexpectedProblem
                InvalidInputProblem.discriminator -> InvalidInputProblem
                ErrorAuthorizationResponseProblem.discriminator -> ErrorAuthorizationResponseProblem
                SessionAndAccessTokenMismatchProblem.discriminator -> SessionAndAccessTokenMismatchProblem
                AuthenticationFailedProblem.discriminator -> AuthenticationFailedProblem
                else -> Other(string)
            }
        }
    }
}
