package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONException
import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.Message
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.FormField

/**
 * Runs a parser block; a JSONException (a missing or mistyped field) becomes a ModelException
 * naming what was being parsed.
 */
internal inline fun <T> parsing(what: String, block: () -> T): T =
    try {
        block()
    } catch (e: JSONException) {
        throw ModelException("Invalid $what: ${e.message}", e)
    }

/**
 * The objects of the array under [name] parsed with [parser]; an absent array gives an empty list.
 */
internal fun <T> JSONObject.list(name: String, parser: (JSONObject) -> T): List<T> {
    val array = optJSONArray(name) ?: return emptyList()
    return List(array.length()) { parser(array.getJSONObject(it)) }
}

/**
 * The strings of the array under [name]; an absent array gives an empty list.
 */
internal fun JSONObject.listStrings(name: String): List<String> {
    val array = optJSONArray(name) ?: return emptyList()
    return List(array.length()) { array.getString(it) }
}

/**
 * The string under [name], or null when it is absent or JSON null.
 */
internal fun JSONObject.stringOpt(name: String): String? =
    if (has(name) && !isNull(name)) getString(name) else null

/**
 * A message: its text under [name] and its key, if any, under "[name]Key".
 */
internal fun JSONObject.message(name: String): Message = Message(stringOpt("${name}Key"), getString(name))

internal fun JSONObject.messageOpt(name: String): Message? = if (stringOpt(name) == null) null else message(name)

internal inline fun List<Action>.findForm(predicate: (Action.Form) -> Boolean): Action.Form? =
    filterIsInstance<Action.Form>().firstOrNull(predicate)

/**
 * A form whose fields are all hidden can be submitted without asking the user anything.
 */
internal fun Action.Form.requiresInteraction(): Boolean = model.fields.any { it !is FormField.Hidden }
