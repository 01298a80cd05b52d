/*
 * Turns a form action in JSON into a FormActionModel. The top-level parse reads the title, both
 * action lists, the encoding type, method and href, and hands each entry of "fields" to
 * FormFieldParser.parse. That parser picks the FormField subtype from the required "type" string
 * and reads only the keys that subtype uses. Both parse bodies run inside parsing, labelled with
 * the model being built, so a getString that throws on a missing key does so within that block.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.FormField

internal object FormActionModelParser {

    /**
     * Absent "type" defaults to form URL encoding; "method" and "href" are required, and getString
     * throws JSONException when either is missing.
     */
    fun parse(jsonObject: JSONObject): FormActionModel = parsing("FormActionModel") {
        // Arguments are positional, so their order must match FormActionModel's constructor:
        // title, continue actions, error actions, fields, type, method, href.
        FormActionModel(
            jsonObject.messageOpt("actionTitle"),
            jsonObject.list("continueActions", ActionParser::parse),
            jsonObject.list("errorActions", ActionParser::parse),
            jsonObject.list("fields", FormFieldParser::parse),
            jsonObject.stringOpt("type") ?: "application/x-www-form-urlencoded",
            jsonObject.getString("method"),
            jsonObject.getString("href"),
        )
    }

    /**
     * Holds no state; parse above passes its parse method as a function value for each entry of
     * "fields".
     */
    object FormFieldParser {

        /**
         * Every branch reads "name" with getString, so a field without a name throws whatever its
         * type.
         */
        fun parse(jsonObject: JSONObject): FormField = parsing("FormField") {
            // Exhaustive over FormField.Type, so a new type fails to compile until it gets a
            // branch here.
            when (FormField.Type.from(jsonObject.getString("type"))) {
                // optBoolean gives false for an absent "checked" or "readonly", so an unticked,
                // editable checkbox is the default.
                FormField.Type.CHECKBOX -> FormField.Checkbox(
                    jsonObject.optBoolean("checked"),
                    jsonObject.optBoolean("readonly"),
                    jsonObject.getString("name"),
                    jsonObject.stringOpt("value"),
                    jsonObject.messageOpt("label")
                )

                FormField.Type.SELECT -> FormField.Select(
                    jsonObject.list("options") {
                        // Each option needs "label" and "value"; "selected" defaults to false.
                        FormField.Select.Option(
                            it.message("label"),
                            it.getString("value"),
                            it.optBoolean("selected", false)
                        )
                    },
                    jsonObject.getString("name"),
                    jsonObject.messageOpt("label")
                )

                // An absent "kind" leaves the kind null without calling fromString; a present one
                // is converted by FormField.Text.Kind.fromString.
                FormField.Type.TEXT -> FormField.Text(
                    jsonObject.stringOpt("kind")?.let { FormField.Text.Kind.fromString(it) },
                    jsonObject.getString("name"),
                    jsonObject.stringOpt("value"),
                    jsonObject.messageOpt("label"),
                    jsonObject.messageOpt("placeholder"),
                )

                // Reads the same keys as USERNAME; only the constructed class differs.
                FormField.Type.PASSWORD -> FormField.Password(
                    jsonObject.getString("name"),
                    jsonObject.stringOpt("value"),
                    jsonObject.messageOpt("label"),
                    jsonObject.messageOpt("placeholder"),
                )

                FormField.Type.USERNAME -> FormField.Username(
                    jsonObject.getString("name"),
                    jsonObject.stringOpt("value"),
                    jsonObject.messageOpt("label"),
                    jsonObject.messageOpt("placeholder"),
                )

                // Unlike the other fields, an absent "value" becomes an empty string rather than
                // null, through optString's default.
                FormField.Type.HIDDEN -> FormField.Hidden(
                    jsonObject.getString("name"),
                    jsonObject.optString("value", "")
                )

                // A context field carries only its name.
                FormField.Type.CONTEXT -> FormField.Context(jsonObject.getString("name"))
            }
        }
    }
}
