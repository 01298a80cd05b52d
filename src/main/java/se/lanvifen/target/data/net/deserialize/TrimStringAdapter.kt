/*
 * Trims Trim-qualified strings in both directions and passes null through unchanged.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object TrimStringAdapter {
    @Trim
    @FromJson
    fun fromJson(trim: String?): String? {
        return trim?.trim()
    }

    @ToJson
    fun toJson(@Trim trim: String?): String? {
        return trim?.trim()
    }
}
