/*
 * Gson deserializer that reads second-precision timestamp strings as GMT into Date. It throws
 * DateDeserializerException when the input is null or can't be parsed.
 */
package se.lanvifen.target.data.net

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): Date {
        val dateAsString = json?.asString
        // SimpleDateFormat is not thread-safe, so a new one is built for each call. parse ignores
        // any text after the seconds, such as a trailing Z.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        try {
            // A null element or a null string reaches the throw. A ParseException is rethrown,
            // wrapped with its cause.
            return dateAsString?.let { dateFormat.parse(it) }
                ?: throw DateDeserializerException("Failed to parse date")
        } catch (e: ParseException) {
            System.err.println(e.message)
            throw DateDeserializerException("Failed to parse date", e);
        }
    }
}
