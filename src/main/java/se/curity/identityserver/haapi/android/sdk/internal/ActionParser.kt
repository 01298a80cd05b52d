/*
 * Turns one action JSON object into an Action of the form, selector or client-operation kind,
 * handing its model object to the parser for that kind. Because the body runs inside parsing, a
 * missing or mistyped field surfaces as ModelException rather than JSONException.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ActionKind
import se.curity.identityserver.haapi.android.sdk.models.actions.ActionTemplate

internal object ActionParser {

    /**
     * "template" chooses the action type and "kind", "model" are required; "title" and
     * "properties" may be absent.
     */
    fun parse(jsonObject: JSONObject): Action = parsing("Action") {
        val kind = ActionKind.fromString(jsonObject.getString("kind"))
        val title = jsonObject.messageOpt("title")
        val model = jsonObject.getJSONObject("model")
        // The whole properties object is kept as its JSON string, so keys this parser does not
        // read still reach the caller.
        val properties = jsonObject.optJSONObject("properties")
        when (ActionTemplate.from(jsonObject.getString("template"))) {
            ActionTemplate.FORM -> Action.Form(
                properties?.let { Action.Form.Properties(it.optString("authenticatorType"), it.toString()) },
                FormActionModelParser.parse(model),
                kind,
                title
            )
            ActionTemplate.SELECTOR -> Action.Selector(
                properties?.let { Action.Selector.Properties(it.toString()) },
                SelectionActionModelParser.parse(model),
                kind,
                title
            )
            ActionTemplate.CLIENT_OPERATION -> Action.ClientOperation(
                properties?.let { Action.ClientOperation.Properties(it.toString()) },
                ClientOperationActionModelParser.parse(model),
                kind,
                title
            )
        }
    }
}
