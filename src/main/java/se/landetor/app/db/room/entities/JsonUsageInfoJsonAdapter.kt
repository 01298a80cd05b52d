/*
 * Moshi adapter that reads and writes JsonUsageInfo as an object with msisdn, thirtyDayAverage and
 * dayUsages. fromJson fills locals from matched keys and uses a bit mask to track whether msisdn,
 * the one field given a bit, was present. With msisdn present it calls the constructor directly.
 * Otherwise it calls the default-argument constructor reflectively, cached in constructorRef, so
 * msisdn takes its default. thirtyDayAverage and dayUsages are required on both paths.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import se.landetor.app.model.priceplans.Amount

class JsonUsageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonUsageInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "thirtyDayAverage",
            "dayUsages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msisdn")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
            "thirtyDayAverage")

    /**
     * Built from a parameterized List type so that each element is decoded as JsonDailyUsage,
     * through whatever adapter moshi supplies for that class.
     */
    private val listOfJsonDailyUsageAdapter: JsonAdapter<List<JsonDailyUsage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JsonDailyUsage::class.java),
            emptySet(), "dayUsages")

    @Volatile
    private var constructorRef: Constructor<JsonUsageInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("JsonUsageInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonUsageInfo {
        var msisdn: String? = null
        var thirtyDayAverage: Amount? = null
        var dayUsages: List<JsonDailyUsage>? = null
        reader.beginObject()
        // Bit 0 stands for msisdn, the first constructor parameter; no other field changes the
        // mask.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msisdn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                    mask = mask and (1.inv())
                }
                // An explicit null here throws at once, while an absent key is caught later as a
                // missing property.
                1 -> thirtyDayAverage = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thirtyDayAverage", "thirtyDayAverage", reader)
                2 -> dayUsages = listOfJsonDailyUsageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dayUsages", "dayUsages", reader)
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which is reached only when msisdn was read, so the cast
        // holds.
        if (mask == -2) {
            return JsonUsageInfo(
                    msisdn = msisdn as String,
                    thirtyDayAverage = thirtyDayAverage ?: throw
                            Util.missingProperty("thirtyDayAverage", "thirtyDayAverage", reader),
                    dayUsages = dayUsages ?: throw Util.missingProperty("dayUsages", "dayUsages",
                            reader)
            )
        } else {
            // Example: JSON without msisdn leaves mask at -1, so bit 0 stays set and msisdn takes
            // its declared default, the empty string; the null passed for it is ignored.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: JsonUsageInfo::class.java.getDeclaredConstructor(
                    String::class.java, Amount::class.java, List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            return constructor.newInstance(
                    msisdn,
                    thirtyDayAverage ?: throw Util.missingProperty("thirtyDayAverage",
                            "thirtyDayAverage", reader),
                    dayUsages ?: throw Util.missingProperty("dayUsages", "dayUsages", reader),
                    mask,
                    null
            )
        }
    }

    /**
     * msisdn is written even when it holds the empty default, so output always carries all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: JsonUsageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("thirtyDayAverage")
        amountAdapter.toJson(writer, value_.thirtyDayAverage)
        writer.name("dayUsages")
        listOfJsonDailyUsageAdapter.toJson(writer, value_.dayUsages)
        writer.endObject()
    }
}
