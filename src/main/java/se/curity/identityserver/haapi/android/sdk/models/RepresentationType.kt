/*
 * Maps the type strings of representations to enum constants. from() scans values() for an exact
 * match and throws ModelException otherwise. For example, "polling-step" gives POLLING_STEP, while
 * "Polling-Step" throws.
 */
package se.curity.identityserver.haapi.android.sdk.models

import se.curity.identityserver.haapi.android.sdk.internal.ModelException

enum class RepresentationType(val type: String) {

    AUTHENTICATION_STEP("authentication-step"),
    REDIRECTION_STEP("redirection-step"),
    REGISTRATION_STEP("registration-step"),
    POLLING_STEP("polling-step"),
    CONTINUE_SAME_STEP("continue-same-step"),
    OAUTH_AUTHORIZATION_RESPONSE("oauth-authorization-response"),
    CONSENTOR_STEP("consentor-step"),
    USER_CONSENT_STEP("user-consent-step");

    companion object {

        fun from(type: String): RepresentationType {

            val t = RepresentationType.values().firstOrNull { it.type == type }

            t ?: throw ModelException("No representation type for: $type")

            return t
        }
    }
}
