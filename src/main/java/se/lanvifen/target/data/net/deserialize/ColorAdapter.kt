/*
 * Converts HexColor-qualified Int colors to and from strings, writing a # followed by eight
 * lowercase hex digits and parsing with Android's Color.parseColor.
 */
package se.lanvifen.target.data.net.deserialize

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {
    @ToJson
    fun fromInt(@HexColor value: Int): String {
        // Alpha is always written, e.g. 0xFFFF0000 gives "#ffff0000".
        return "#" + "%08x".format(value)
    }

    @FromJson
    @HexColor
    fun toInt(color: String): Int {
        try {
            return Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            // The rethrown message includes the input that failed to parse.
            throw RuntimeException("${e.message}: $color", e)
        }
    }
}
