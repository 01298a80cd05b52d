package se.landetor.app.json

import android.graphics.Color

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A converter that turns color `int` values to hex strings with prefix # and back.
 * Handles String -> Color
 */
class ColorAdapter {

    @ToJson
    fun fromInt(@HexColor value: Int): String {
        // The value is written as eight hex digits, alpha first. For example, opaque red 0xFFFF0000 gives
        // "#ffff0000".
        return "#" + "%08x".format(value);
    }

    /** And the the other way around? */
    @FromJson
    @HexColor
    fun toInt(color: String): Int {
        try {
            return Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            // This rethrows with the rejected input appended to the message and keeps the original
            // as the cause.
            throw RuntimeException("${e.message}: $color", e)
        }
    }
}
