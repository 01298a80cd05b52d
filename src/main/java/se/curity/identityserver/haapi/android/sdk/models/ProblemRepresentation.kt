/*
 * Declares the fields that problem responses expose and adds them to the base response JSON.
 */
package se.curity.identityserver.haapi.android.sdk.models

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray

/**
 * HAAPI problem representation as defined in the specification.
 */
interface ProblemRepresentation : HaapiResponse {
    val type: ProblemType
    val title: Message?
    val messages: List<UserMessage>
    val links: List<Link>

    /**
     * The title is split into literal and key fields. A null title omits both keys.
     */
    override fun toJsonObject(): JSONObject = super.toJsonObject()
        .put("type", type.discriminator)
        .put("title", title?.literal)
        .put("titleKey", title?.key)
        .put("messages", messages.toJsonArray())
        .put("links", links.toJsonArray())
}
