/*
 * Turns a list of JsonObjectable into JSON array text by joining each element's string form, and
 * parses that text into a JSONArray.
 */
@file:JvmName("JsonObjectableKt")

package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONArray

internal fun List<JsonObjectable>.toJsonArray(): JSONArray = JSONArray(toJsonString())

internal fun List<JsonObjectable>.toJsonString(): String =
    StringBuilder().apply {
        append("[")
        this@toJsonString.forEach {
            append(it.toJsonString())
            append(",")
        }
        append("]")
        // An empty list stays "[]"; otherwise "[{},]" becomes "[{}]".
        if (this@toJsonString.isNotEmpty()) {
            // Drop the trailing comma before the closing bracket
            deleteCharAt(lastIndex - 1)
        }
    }.toString()
