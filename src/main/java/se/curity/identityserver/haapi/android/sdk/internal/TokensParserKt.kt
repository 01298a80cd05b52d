@file:JvmName("TokensParserKt")

package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

/**
 * Returns the JSONObject field value of the given name as a [Long]. If the field is not
 * present, 0 is returned.
 *
 * This can accept both a string or a number and represent them as a Long.
 */
internal fun JSONObject.longFromNumberOrStringOpt(name: String): Long {
    // A missing field returns 0, so callers cannot tell it apart from an explicit zero.
    if (!has(name)) {
        return 0
    }

    // Only Int, Long and numeric strings are accepted. "3600" and 3600 both give 3600, while 1.5,
    // "1.5" or an explicit null throw ModelException.
    return when (val value = get(name)) {
        is Int -> value.toLong()
        is Long -> value
        is String -> value.toLongOrNull()
            ?: throw ModelException("Value of field '$name' has unexpected value '$value'")
        else -> throw ModelException("Value of field '$name' has unexpected value '$value'")
    }
}
