/*
 * Gson serializer that writes a Date as a GMT timestamp string ending in a literal Z. A null date
 * or a formatting failure ends in DateSerializerException.
 */
package se.lanvifen.target.data.net

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class DateSerializer : JsonSerializer<Date> {
    override fun serialize(
        src: Date?,
        typeOfSrc: Type,
        context: JsonSerializationContext?,
    ): JsonElement {
        // The Z is a quoted literal, not a zone pattern, so the result is only correct because the
        // zone is forced to GMT. An instant at 00:00 UTC prints as ...T00:00:00Z on any device.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        src?.let {
            val dateAsString = try {
                // A formatting failure is logged and becomes null, and the elvis below turns that
                // null into DateSerializerException.
                dateFormat.format(it)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse date")
                null
            }
            return dateAsString?.let { JsonPrimitive(it) }
                ?: throw DateSerializerException("Failed to format date")
        } ?: throw DateSerializerException("Failed to format date")
    }
}
