/*
 * Represents an authorization-response step as a parcelable HaapiRepresentation with a fixed type
 * and an action list that is always empty; its JSON comes wholly from the inherited logic.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action

@Parcelize
data class OAuthAuthorizationResponseStep(
    override val metadata: Metadata?,
    override val messages: List<UserMessage>,
    override val links: List<Link>,
    override val properties: Properties.OAuthAuthorizationResponse,
    override val rawJsonString: String
) : HaapiRepresentation {

    /**
     * Parcelize writes only constructor properties; these body values are skipped and rebuilt by
     * their initializers when a copy is read back, so they stay constant.
     */
    @IgnoredOnParcel
    override val type: RepresentationType = RepresentationType.OAUTH_AUTHORIZATION_RESPONSE

    @IgnoredOnParcel
    override val actions: List<Action> = emptyList()

    override fun toJsonObject(): JSONObject {
        return super.toJsonObject()
    }

    override fun toJsonString(): String {
        return super.toJsonString()
    }

    override fun toString(): String {
        return toJsonString()
    }
}
