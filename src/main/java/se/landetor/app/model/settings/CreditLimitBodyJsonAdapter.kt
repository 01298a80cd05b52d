/*
 * Converts CreditLimitBody to and from a JSON object with the keys "status" and "creditLimit",
 * passing each value to an adapter taken from the shared Moshi instance. fromJson walks the
 * object's names once and records in a bit mask whether the defaulted creditLimit appeared. It
 * then builds the result either through the ordinary constructor or through a reflectively found
 * constructor that applies Kotlin defaults. toJson emits both keys in a fixed order.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.landetor.app.model.msisdns.CreditLimitStatusState

class CreditLimitBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreditLimitBody>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is status, 1 is creditLimit,
     * and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "creditLimit",
    )

    private val creditLimitStatusStateAdapter: JsonAdapter<CreditLimitStatusState> =
        moshi.adapter(CreditLimitStatusState::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "creditLimit")

    override fun toString(): String = "GeneratedJsonAdapter(CreditLimitBody)"

    override fun fromJson(reader: JsonReader): CreditLimitBody {
        reader.beginObject()
        var status: CreditLimitStatusState? = null
        var creditLimit: Int? = null
        // Cleared bits mark properties read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for status fails at once with a JsonDataException. Unlike
                    // creditLimit, status clears no mask bit, so a missing status is caught only
                    // after the loop.
                    status = creditLimitStatusStateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                                "status",
                                "status",
                                reader,
                            )
                }
                1 -> {
                    creditLimit = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), so -1 becomes -3, the only value that selects the
                    // plain constructor below.
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -3 means creditLimit was read, even if it was read as null. Otherwise mask0 stays -1 and
        // the defaults constructor supplies creditLimit's default.
        return if (mask0 == -3) {
            CreditLimitBody(
                status = status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader,
                ),
                creditLimit = creditLimit,
            )
        } else {
            // The parameter list is the two property types, then the int mask and the
            // DefaultConstructorMarker that Kotlin's defaults constructor takes. The lookup
            // happens once and is then reused from constructorRef.
            val localConstructor: Constructor<CreditLimitBody> =
                this.constructorRef ?: CreditLimitBody::class.java.getDeclaredConstructor(
                    CreditLimitStatusState::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader,
                ),
                creditLimit,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile, so a constructor cached on one thread is seen by the others. If two threads race,
     * each does at most one redundant lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreditLimitBody>? = null


    override fun toJson(writer: JsonWriter, value: CreditLimitBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("status")
        creditLimitStatusStateAdapter.toJson(writer, value.status)

        writer.name("creditLimit")
        nullableIntAdapter.toJson(writer, value.creditLimit)

        writer.endObject()
    }
}
