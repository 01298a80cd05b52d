/*
 * Maps CreditLimit to a JSON object with "id", "amount" and "value", using one Int adapter for
 * both numeric keys and an Amount adapter from the Moshi instance. fromJson accepts the keys in
 * any order, skips unknown ones and rejects an explicit null for every key. It records in mask0
 * which of the two defaulted Int properties appeared, while amount has no bit and must be present.
 * The mask picks between the plain constructor and a cached reflective one that fills in defaults,
 * and toJson writes all three keys.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.landetor.app.model.priceplans.Amount

class CreditLimitJsonAdapter(moshi: Moshi) : JsonAdapter<CreditLimit>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "amount",
        "value",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val amountAdapter: JsonAdapter<Amount> =
        moshi.adapter(Amount::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(CreditLimit)"

    override fun fromJson(reader: JsonReader): CreditLimit {
        // Zero is only a placeholder: when a key is absent its mask bit stays set and the defaults
        // constructor ignores this value.
        var id: Int = 0
        var amount: Amount? = null
        var value_: Int = 0
        reader.beginObject()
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
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    // Clears bit 0 (value 1), marking id as read; with only id present, mask0 ends
                    // at -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )
                }
                2 -> {
                    value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                    // Clears bit 2 (value 4). With id also read, -1 with bits 1 and 4 cleared is
                    // -6.
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -6 means both id and value were read, so the plain constructor gets every argument. Any
        // other mask, such as -2 when only id was present, goes through the defaults constructor.
        return if (mask0 == -6) {
            CreditLimit(
                id = id,
                amount = amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader,
                ),
                value = value_,
            )
        } else {
            // This lookup matches the defaults constructor: three property types, then the int
            // mask and DefaultConstructorMarker. It happens once and is then reused from
            // constructorRef.
            val localConstructor: Constructor<CreditLimit> =
                this.constructorRef ?: CreditLimit::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Amount::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader,
                ),
                value_,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile, so the constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CreditLimit>? = null

    override fun toJson(writer: JsonWriter, value: CreditLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)

        writer.name("value")
        intAdapter.toJson(writer, value.value)

        writer.endObject()
    }
}
