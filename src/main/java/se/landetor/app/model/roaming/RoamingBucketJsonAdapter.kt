/*
 * Converts RoamingBucket to and from JSON objects with Moshi, handing each property to a per-type
 * adapter taken from the Moshi instance. fromJson accepts names in any order, skips unknown ones,
 * and records in a bit mask which of the nine properties appeared. When all nine appear, it calls
 * the constructor directly. Otherwise it calls Kotlin's synthetic default-argument constructor,
 * found once by reflection and cached, so missing properties get the class defaults. toJson writes
 * all nine names in declaration order.
 */
package se.landetor.app.model.roaming

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.landetor.app.model.priceplans.Amount

class RoamingBucketJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingBucket>() {
    /**
     * Positions in this list are the indexes that selectName returns and that the when branches
     * below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("friendlyName", "price",
        "duration", "callTime", "dataCapacity", "mms", "sms", "sortOrder", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "friendlyName")

    private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java,
        emptySet(), "price")

    /**
     * Primitive int adapter. A JSON null for sortOrder comes back as null and is turned into an
     * exception below, because the property is not nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "sortOrder")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * The capacity 35 is exactly the length of the produced text,
     * GeneratedJsonAdapter(RoamingBucket).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RoamingBucket").append(')') }

    override fun fromJson(reader: JsonReader): RoamingBucket {
        var friendlyName: String? = null
        var price: Amount? = null
        var duration: Amount? = null
        var callTime: Amount? = null
        var dataCapacity: Amount? = null
        var mms: Amount? = null
        var sms: Amount? = null
        // These are placeholders only. When sortOrder or id is missing, its mask bit stays set and
        // the constructor substitutes the class default instead of these values.
        var sortOrder: Int? = 0
        var id: Long? = 0L
        // Starts with every bit set. Bit n is cleared when the property at options index n is
        // read, so a bit still set means the property was absent and its default applies.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    friendlyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    price = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    duration = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    callTime = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    dataCapacity = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    mms = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    sms = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // An explicit JSON null is rejected with an exception rather than defaulted to
                    // 0. The same holds for id below.
                    sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 has the low nine bits cleared, meaning all nine properties were read.
        // Example: a body with only friendlyName and price leaves mask0 at 0xFFFFFFFC, so the
        // reflective path runs and sortOrder and id fall back to 0.
        if (mask0 == 0xFFFFFE00.toInt()) {
            // Every property was present, call the constructor directly
            return RoamingBucket(
            friendlyName = friendlyName,
            price = price,
            duration = duration,
            callTime = callTime,
            dataCapacity = dataCapacity,
            mms = mms,
            sms = sms,
            sortOrder = sortOrder!!,
            id = id!!
            )
        }
        // Reflection instantiation follows
        val localConstructor = this.constructorRef ?: RoamingBucket::class.java.getDeclaredConstructor(String::class.java,
            Amount::class.java, Amount::class.java, Amount::class.java, Amount::class.java,
            Amount::class.java, Amount::class.java, Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the DefaultConstructorMarker parameter. mask0 tells the
        // constructor which arguments to replace with their defaults.
        return localConstructor.newInstance(
            friendlyName, // 0
            price, // 1
            duration, // 2
            callTime, // 3
            dataCapacity, // 4
            mms, // 5
            sms, // 6
            sortOrder, // 7
            id, // 8
            mask0, // 9
            null
        )
    }

    @Volatile
    private var constructorRef: Constructor<RoamingBucket>? = null

    /**
     * Null properties are still handed to the nullable adapters. Whether they then appear as JSON
     * null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RoamingBucket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("friendlyName")
        nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.name("price")
        nullableAmountAdapter.toJson(writer, value_.price)
        writer.name("duration")
        nullableAmountAdapter.toJson(writer, value_.duration)
        writer.name("callTime")
        nullableAmountAdapter.toJson(writer, value_.callTime)
        writer.name("dataCapacity")
        nullableAmountAdapter.toJson(writer, value_.dataCapacity)
        writer.name("mms")
        nullableAmountAdapter.toJson(writer, value_.mms)
        writer.name("sms")
        nullableAmountAdapter.toJson(writer, value_.sms)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
