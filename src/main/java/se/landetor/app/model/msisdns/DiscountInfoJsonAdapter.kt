/*
 * Converts DiscountInfo to and from a JSON object with eight known keys using Moshi. fromJson
 * reads keys in any order and skips unknown ones. Each value goes to a per-type delegate adapter,
 * and each key seen clears one bit of a mask. That mask then picks between the plain constructor
 * and a cached reflective call to Kotlin's synthetic defaults constructor. toJson writes all eight
 * keys back in a fixed order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import se.landetor.app.model.priceplans.Amount

class DiscountInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountInfo>() {
    /**
     * The position of each key here is the index selectName returns, and fromJson ties index n to
     * its branch and to mask bit 1 shl n, so reordering this list means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bindingStartDate",
        "bindingEndDate", "charge", "bindingPeriod", "productId", "productName", "displayName",
        "isActive")

    /**
     * Both binding dates share this delegate; the trailing name only labels the property in
     * Moshi's error reporting.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "bindingStartDate")

    private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java,
        emptySet(), "charge")

    /**
     * The boxed Integer type lets this delegate yield null; bindingPeriod and productId share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bindingPeriod")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "productName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isActive")

    @Volatile
    private var constructorRef: Constructor<DiscountInfo>? = null

    /**
     * The capacity of 34 is the exact result length: 21 for the prefix, 12 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DiscountInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountInfo {
        var bindingStartDate: Date? = null
        var bindingEndDate: Date? = null
        var charge: Amount? = null
        var bindingPeriod: Int? = null
        var productId: Int? = null
        var productName: String? = null
        var displayName: String? = null
        // This false is a placeholder; if the key is absent, bit 7 stays set and the constructor's
        // default is used instead.
        var isActive: Boolean? = false
        // All bits start set, meaning every parameter takes its default; reading a key clears that
        // parameter's bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed by both name and value so that the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bindingStartDate = nullableDateAdapter.fromJson(reader)
                    mask = 1.inv() and mask
                }
                1 -> {
                    bindingEndDate = nullableDateAdapter.fromJson(reader)
                    mask = 2.inv() and mask
                }
                2 -> {
                    charge = nullableAmountAdapter.fromJson(reader)
                    mask = 4.inv() and mask
                }
                3 -> {
                    bindingPeriod = nullableIntAdapter.fromJson(reader)
                    mask = 8.inv() and mask
                }
                4 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    mask = 16.inv() and mask
                }
                5 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask = 32.inv() and mask
                }
                6 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = 64.inv() and mask
                }
                7 -> {
                    // A null result for isActive fails with an error naming the property instead
                    // of being stored.
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive", "isActive", reader)
                    mask = 128.inv() and mask
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 has bits 0 to 7 cleared, so all eight keys appeared. For example, a payload
        // lacking only productName leaves bit 5 set (0xFFFFFF20) and falls through to the
        // reflective path.
        if (mask == 0xFFFFFF00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscountInfo(
                    bindingStartDate,
                    bindingEndDate,
                    charge,
                    bindingPeriod,
                    productId,
                    productName,
                    displayName,
                    isActive!!
                )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<DiscountInfo> = this.constructorRef ?:
            DiscountInfo::class.java.getDeclaredConstructor(Date::class.java, Date::class.java,
                Amount::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Arguments are the eight values, then the mask, then a null marker; parameters whose bit
        // is still set get their Kotlin default, so the placeholder values are ignored.
        return localConstructor.newInstance(
            bindingStartDate,
            bindingEndDate,
            charge,
            bindingPeriod,
            productId,
            productName,
            displayName,
            isActive,
            mask,
            null
        )
    }

    /**
     * Writes every property under its key in declaration order, nullable ones included; whether
     * nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bindingStartDate")
        this.nullableDateAdapter.toJson(writer, value_.bindingStartDate)
        writer.name("bindingEndDate")
        this.nullableDateAdapter.toJson(writer, value_.bindingEndDate)
        writer.name("charge")
        this.nullableAmountAdapter.toJson(writer, value_.charge)
        writer.name("bindingPeriod")
        this.nullableIntAdapter.toJson(writer, value_.bindingPeriod)
        writer.name("productId")
        this.nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        this.nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("displayName")
        this.nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("isActive")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
