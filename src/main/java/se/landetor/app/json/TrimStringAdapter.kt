package se.landetor.app.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A converter for strings represented in a json
 *
 * Handles String -> String and back again
 */
object TrimStringAdapter {
    @FromJson
    @Trim
    fun fromJson(incomingString: String?) = incomingString?.trim()

    /**
     * Clears out the beginning and trailing whitespaces.
     */
    @ToJson
    fun toJson(@Trim outgoingString: String?): String? {
        return outgoingString?.trim()
    }
}
