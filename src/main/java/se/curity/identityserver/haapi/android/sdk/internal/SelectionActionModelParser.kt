/*
 * Builds a SelectorActionModel by passing each entry of the JSON "options" list to ActionParser,
 * inside the parsing helper labelled "SelectionActionModel".
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.SelectorActionModel

internal object SelectionActionModelParser {
    fun parse(jsonObject: JSONObject): SelectorActionModel {
        return parsing("SelectionActionModel") {
            SelectorActionModel(jsonObject.list("options", ActionParser::parse))
        }
    }
}
