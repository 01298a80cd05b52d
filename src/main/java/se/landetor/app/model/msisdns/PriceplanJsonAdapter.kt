/*
 * Converts Priceplan to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed name table, decodes its value with a typed sub-adapter and skips unknown keys. It then
 * builds the object directly when id was present. When id was absent, it uses the Kotlin
 * default-argument constructor, which it finds by reflection and caches. toJson writes the ten
 * properties in a fixed order with the same sub-adapters, which are built once from the Moshi
 * passed to the constructor.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.landetor.app.model.priceplans.Amount

class PriceplanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Priceplan>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so cases 0 to 9 in
     * fromJson depend on it, and reordering one means changing the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "includedData",
        "includedFUP", "includedVoice", "includedInternationalMinutes", "id", "description",
        "fullName", "priceplanGroupId", "roamingInfo")

    /**
     * One Amount adapter serves all five Amount properties; the trailing string only names the
     * property in error messages.
     */
    private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java,
        emptySet(), "amount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "priceplanGroupId")

    private val nullableRoamingInfoAdapter: JsonAdapter<RoamingInfo?> =
        moshi.adapter(RoamingInfo::class.java, emptySet(), "roamingInfo")

    @Volatile
    private var constructorRef: Constructor<Priceplan>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Priceplan").append(')')
    }

    override fun fromJson(reader: JsonReader): Priceplan {
        var amount: Amount? = null
        var includedData: Amount? = null
        var includedFUP: Amount? = null
        var includedVoice: Amount? = null
        var includedInternationalMinutes: Amount? = null
        // Placeholder only: if the id key never appears, this 0 goes to the default constructor,
        // which ignores it because bit 5 of the mask stays set and uses -1 instead.
        var id: Long? = 0
        var description: String? = null
        var fullName: String? = null
        var priceplanGroupId: Long? = null
        var roamingInfo: RoamingInfo? = null
        // Each bit stands for one constructor parameter, and a set bit tells the default
        // constructor to use that parameter's default; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> amount = this.nullableAmountAdapter.fromJson(reader)
                1 -> {
                    includedData = this.nullableAmountAdapter.fromJson(reader)
                }
                2 -> {
                    includedFUP = this.nullableAmountAdapter.fromJson(reader)
                }
                3 -> {
                    includedVoice = this.nullableAmountAdapter.fromJson(reader)
                }
                4 -> {
                    includedInternationalMinutes = this.nullableAmountAdapter.fromJson(reader)
                }
                5 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // -33 has every bit set except bit 5 (value 32), the position of id; clearing
                    // it records that id came from JSON, so -1 and -33 gives -33.
                    mask0 = mask0 and -33
                }
                6 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    fullName = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    priceplanGroupId = this.nullableLongAdapter.fromJson(reader)
                }
                9 -> {
                    roamingInfo = this.nullableRoamingInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id has a default, so -33 means nothing needs defaulting and the primary constructor
        // is enough; the only other reachable value, -1, goes through reflection.
        if (mask0 == -33) {
            return Priceplan(
                amount = amount,
                includedData = includedData,
                includedFUP = includedFUP,
                includedVoice = includedVoice,
                includedInternationalMinutes = includedInternationalMinutes,
                id = id!!,
                description = description,
                fullName = fullName,
                priceplanGroupId = priceplanGroupId,
                roamingInfo = roamingInfo
            )
        } else {
            // The signature is the ten properties, with id as a primitive long and
            // priceplanGroupId boxed, followed by the Int mask and the marker type that Kotlin
            // adds to default-argument constructors.
            val localConstructorRef: Constructor<Priceplan> =
                this.constructorRef ?: Priceplan::class.java.getDeclaredConstructor(
                    Amount::class.java,
                    Amount::class.java,
                    Amount::class.java,
                    Amount::class.java,
                    Amount::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    RoamingInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes mask0 so that id becomes -1, and null for the marker argument.
            return localConstructorRef.newInstance(amount, includedData, includedFUP,
                includedVoice, includedInternationalMinutes, id, description, fullName,
                priceplanGroupId, roamingInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, priceplan: Priceplan?) {
        // A null Priceplan is refused rather than written as JSON null; wrapping with nullSafe()
        // is what allows nulls.
        if (null == priceplan) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableAmountAdapter.toJson(writer, priceplan.amount)
        writer.name("includedData")
        this.nullableAmountAdapter.toJson(writer, priceplan.includedData)
        writer.name("includedFUP")
        this.nullableAmountAdapter.toJson(writer, priceplan.includedFUP)
        writer.name("includedVoice")
        this.nullableAmountAdapter.toJson(writer, priceplan.includedVoice)
        writer.name("includedInternationalMinutes")
        this.nullableAmountAdapter.toJson(writer, priceplan.includedInternationalMinutes)
        writer.name("id")
        this.longAdapter.toJson(writer, priceplan.id)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, priceplan.description)
        writer.name("fullName")
        this.nullableStringAdapter.toJson(writer, priceplan.fullName)
        writer.name("priceplanGroupId")
        this.nullableLongAdapter.toJson(writer, priceplan.priceplanGroupId)
        writer.name("roamingInfo")
        this.nullableRoamingInfoAdapter.toJson(writer, priceplan.roamingInfo)
        writer.endObject()
    }
}
