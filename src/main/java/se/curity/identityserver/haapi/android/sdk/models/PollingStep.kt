/*
 * Models a polling step with a required main form and an optional cancel form. Its JSON is the
 * shared representation object with both forms added.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action

/**
 * HAAPI polling step representation as defined in the specification.
 */
@Parcelize
data class PollingStep(val mainAction: Action.Form,
                       val cancelAction: Action.Form?,
                       override val metadata: Metadata?,
                       override val actions: List<Action>,
                       override val messages: List<UserMessage>,
                       override val links: List<Link>,
                       override val properties: Properties.Polling,
                       override val rawJsonString: String) : HaapiRepresentation {

    /**
     * The type is fixed for the class, so it is kept out of the parcel and its initializer sets it
     * again after restore.
     */
    @IgnoredOnParcel
    override val type = RepresentationType.POLLING_STEP

    /**
     * When cancelAction is null, the key is left out, because JSONObject.put with null removes it.
     */
    override fun toJsonObject(): JSONObject = super.toJsonObject()
        .put("mainAction", mainAction.toJsonObject())
        .put("cancelAction", cancelAction?.toJsonObject())

    /**
     * Printing shows the JSON string.
     */
    override fun toString() = toJsonString()
}
