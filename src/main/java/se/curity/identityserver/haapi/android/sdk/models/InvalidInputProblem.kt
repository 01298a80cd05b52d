/*
 * Models a problem response that reports rejected input, one InvalidField per bad field with an
 * optional reason and a localizable detail. Its JSON extends the inherited problem JSON with the
 * field list and description, and both classes print that JSON from toString.
 */
package se.curity.identityserver.haapi.android.sdk.models

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray

data class InvalidInputProblem(
    val invalidFields: List<InvalidField>,
    val errorDescription: String?,
    override val metadata: Metadata?,
    override val title: Message?,
    override val messages: List<UserMessage>,
    override val links: List<Link>,
    override val rawJsonString: String
) : ProblemRepresentation {

    override val type: ProblemType = ProblemType.InvalidInputProblem

    data class InvalidField(
        val name: String,
        val reason: String?,
        val detail: Message
    ) : JsonObjectable {

        override fun toJsonObject(): JSONObject {
            // Flattens detail into two keys rather than a nested object; org.json drops a key put
            // with null, so a null reason or key is omitted.
            return JSONObject()
                .put("name", name)
                .put("reason", reason)
                .put("detail", detail.literal)
                .put("detailKey", detail.key)
        }

        override fun toJsonString(): String {
            return super<JsonObjectable>.toJsonString()
        }

        override fun toString(): String {
            return toJsonString()
        }
    }

    override fun toJsonObject(): JSONObject {
        // Builds on the inherited problem object; a null errorDescription leaves that key out.
        return super.toJsonObject()
            .put("invalidFields", invalidFields.toJsonArray())
            .put("errorDescription", errorDescription)
    }

    override fun toJsonString(): String {
        return super.toJsonString()
    }

    override fun toString(): String {
        return toJsonString()
    }
}
