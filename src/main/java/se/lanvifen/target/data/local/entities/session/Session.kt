/*
 * Holds one authentication session: an optional OAuth token, an authorization state, the kind of
 * action and an id. The derived flags classify the login by matching the token's JWT acr claim
 * against AcrValues constants. The identity fields email, ssn and userId return the JWT subject or
 * scimId depending on those flags. Lazy properties are computed at most once per instance from the
 * constructor's val properties. The two extension functions compare a session with another one and
 * treat a missing other session as a change.
 */
package se.lanvifen.target.data.local.entities.session

import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlinx.serialization.Serializable
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.remote.models.identity.AcrValues

@Serializable
@JsonClass(generateAdapter = true)
public data class Session(
    val oAuthToken: OAuthToken.Token? = null,
    val state: State = State.UNAUTHORIZED,
    val action: Action = Action.SYSTEM,
    val id: String? = UUID.randomUUID().toString(),
) {
    public val isLoggedIn: Boolean
        get() = state == State.AUTHORIZED_USER &&
                !oAuthToken?.accessToken.isNullOrEmpty()

    public val isAccessTokenExpired: Boolean
        get() = oAuthToken?.isAccessTokenExpired() == true

    /**
     * Without a token the ID token counts as expired, whereas the access-token and refresh checks
     * report false.
     */
    public val isIdTokenExpired: Boolean
        get() = oAuthToken?.isIdTokenExpired() ?: true

    public val isTimeToRefreshToken: Boolean
        get() = oAuthToken?.isTimeToRefreshToken() == true

    // Signatory login, or impersonation of an organization / self-owned company customer.
    val isFirmatecknare: Boolean by lazy {
        // True for either signatory acr value, or for an impersonation acr whose customer type
        // name is ORGANIZATION or SELF_OWNED_COMPANY; a null customerType becomes an empty string
        // and never matches.
        oAuthToken?.jwt?.userData?.let { userData ->
            listOf(
                AcrValues.FirmatecknareAuthenticator.value,
                AcrValues.FirmatecknareAuthenticatorSkipBankId.value
            )
                .contains(userData.acr) || (listOf(
                AcrValues.Tele2ImpersonationAuthenticator.value,
                AcrValues.LandetorImpersonationAuthenticator.value
            )
                .contains(userData.acr) &&
                    listOf(
                        "ORGANIZATION",
                        "SELF_OWNED_COMPANY"
                    )
                        .contains(userData.customerType?.name.orEmpty()))
        } ?: false
    }

    val isSkipBankId: Boolean by lazy {
        oAuthToken?.jwt?.userData?.let { userData ->
            listOf(
                AcrValues.SkipBankId.value,
                AcrValues.FirmatecknareAuthenticatorSkipBankId.value
            )
                .contains(userData.acr)
        } ?: false
    }

    val isBankId: Boolean by lazy {
        oAuthToken?.jwt?.userData?.let { userData ->
            listOf(
                AcrValues.BankID.value,
                AcrValues.FirmatecknareAuthenticator.value
            )
                .contains(userData.acr)
        } ?: false
    }

    val isImpersonation: Boolean by lazy {
        oAuthToken?.jwt?.userData?.acr?.let { acr ->
            acr == AcrValues.LandetorImpersonationAuthenticator.value ||
                    acr == AcrValues.Tele2ImpersonationAuthenticator.value
        } ?: false
    }

    val isEmailAuthenticator: Boolean by lazy {
        oAuthToken?.jwt?.userData?.acr?.let {
            it == AcrValues.EmailAuthenticator.value ||
                    it == AcrValues.EmailAuthenticatorSkipMFA.value ||
                    it == AcrValues.EmailAuthenticatorWithMFA.value ||
                    it == AcrValues.AppleReviewAuthenticator.value
        } ?: false
    }

    val isAnonymously: Boolean by lazy {
        state == State.AUTHORIZED_ANONYMOUSLY
    }

    val email: String? by lazy {
        if (isEmailAuthenticator) {
            oAuthToken?.jwt?.userData?.let { it.sub }
        } else {
            null
        }
    }

    val ssn: String? by lazy {
        // FirmatecknareAuthenticatorSkipBankId passes through isSkipBankId and
        // FirmatecknareAuthenticator through isBankId, so signatory logins also expose sub here.
        if (isSkipBankId || isBankId) {
            oAuthToken?.jwt?.userData?.let { it.sub }
        } else {
            null
        }
    }

    val name: String? by lazy {
        // trim drops the joining space when a part is empty, so given name "" and surname "Berg"
        // yield "Berg".
        oAuthToken?.jwt?.userData?.let { "${it.givenName} ${it.surname}".trim() }
    }

    val userId: String? by lazy {
        // Only AUTHORIZED_USER sessions get an id: email-based logins use scimId, and all other
        // logins use sub.
        if (state == State.AUTHORIZED_USER) {
            val userData = oAuthToken?.jwt?.userData
            if (isEmailAuthenticator) {
                userData?.scimId
            } else {
                userData?.sub
            }
        } else {
            null
        }
    }

    @Suppress("UseDataClass")
    public enum class Action {
        SYSTEM, USER
    }

    @Suppress("UseDataClass")
    public enum class State {
        AUTHORIZED_USER,
        AUTHORIZED_ANONYMOUSLY,
        UNAUTHORIZED
    }

    override fun toString(): String {
        // Printing a session shows only its id, and falls back to the default representation only
        // when id is null.
        return id ?: super.toString()
    }
}

fun Session.isActionChanged(other: Session?): Boolean {
    // A null previous session, such as on the first comparison, always counts as changed.
    other ?: return true
    return this.action != other.action
}

fun Session.isStateChanged(other: Session?): Boolean {
    other ?: return true
    return this.state != other.state
}
