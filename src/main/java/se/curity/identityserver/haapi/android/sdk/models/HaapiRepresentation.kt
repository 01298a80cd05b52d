/*
 * Describes a representation step and builds its JSON by adding type, properties, actions, links
 * and messages to the metadata object from HaapiResponse; org.json's put drops a key whose value
 * is null, so null properties leave no entry.
 */
package se.curity.identityserver.haapi.android.sdk.models

import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray
import se.curity.identityserver.haapi.android.sdk.models.actions.Action

interface HaapiRepresentation : HaapiResponse, Parcelable {
    val type: RepresentationType
    val properties: Properties?
    val actions: List<Action>
    val links: List<Link>
    val messages: List<UserMessage>

    override fun toJsonObject(): JSONObject =
        super.toJsonObject()
            .put("type", type.type)
            .put("properties", properties?.toJsonObject())
            .put("actions", actions.toJsonArray())
            .put("links", links.toJsonArray())
            .put("messages", messages.toJsonArray())
}
