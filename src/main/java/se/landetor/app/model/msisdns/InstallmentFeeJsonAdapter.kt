/*
 * Moshi adapter that reads and writes InstallmentFee JSON. fromJson reads fields in any order and
 * skips unknown names. It records which defaulted properties were seen in a bitmask, then chooses
 * between the plain primary constructor and a cached reflective defaults constructor. toJson
 * writes all eight fields in a fixed order. Only the cached constructor is shared across calls.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date
import se.landetor.app.model.priceplans.Amount

class InstallmentFeeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentFee>() {
    /**
     * Each name's position in this list is the index that selectName returns in fromJson, so
     * reordering it silently remaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accountId", "billingAccountId",
        "billingPeriod", "billingPeriodEnd", "productName", "recurringFee", "totalRecurringFeesLeft")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "accountId")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "billingPeriodEnd")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productName")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "recurringFee")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
        "totalRecurringFeesLeft")

    /**
     * Looked up once and then reused. Concurrent first calls may each do the lookup, but every
     * lookup yields an equivalent constructor, so whichever write lands last is fine.
     */
    @Volatile
    private var constructorRef: Constructor<InstallmentFee>? = null

    
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("InstallmentFee").append(')')
    }

    
    override fun fromJson(reader: JsonReader): InstallmentFee {
        // All bits start set and each defaulted property clears its own bit (parameter index i
        // uses value 1 shl i) when read. Bits 0 (id) and 4 (billingPeriodEnd) have no defaults and
        // are never cleared.
        var allSet = -1
        var id: Long? = null
        var accountId: Int? = 0
        var billingAccountId: Int? = 0
        var billingPeriod: Int? = 0
        var billingPeriodEnd: Date? = null
        // productName and recurringFee start as null placeholders. They are either overwritten by
        // a read value or ignored because their mask bit tells the constructor to use its default.
        var productName: String? = null
        var recurringFee: Amount? = null
        var totalRecurringFeesLeft: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property throws at once. An absent id is
                // only detected after the loop, through missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> {
                    accountId = intAdapter.fromJson(reader) ?: throw unexpectedNull("accountId", "accountId",
                        reader)
                    allSet = allSet and 2.inv()
                }
                2 -> {
                    billingAccountId = intAdapter.fromJson(reader) ?: throw unexpectedNull("billingAccountId",
                        "billingAccountId", reader)
                    allSet = allSet and 4.inv()
                }
                3 -> {
                    billingPeriod = intAdapter.fromJson(reader) ?: throw unexpectedNull("billingPeriod",
                        "billingPeriod", reader)
                    allSet = allSet and 8.inv()
                }
                // A JSON null is accepted here and no mask bit is cleared, because this parameter
                // has no default; when absent it stays null.
                4 -> billingPeriodEnd = nullableDateAdapter.fromJson(reader)
                5 -> {
                    productName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productName",
                        "productName", reader)
                    allSet = allSet and 32.inv()
                }
                6 -> {
                    recurringFee = amountAdapter.fromJson(reader) ?: throw unexpectedNull("recurringFee",
                        "recurringFee", reader)
                    allSet = allSet and 64.inv()
                }
                7 -> {
                    totalRecurringFeesLeft = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("totalRecurringFeesLeft",
                        "totalRecurringFeesLeft", reader)
                    allSet = allSet and 128.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used directly
        return if (allSet == 0xffffff11.toInt()) {
            InstallmentFee(
                id = id ?: throw missingProperty("id", "id", reader),
                accountId = accountId!!,
                billingAccountId = billingAccountId!!,
                billingPeriod = billingPeriod!!,
                billingPeriodEnd = billingPeriodEnd,
                productName = productName as String,
                recurringFee = recurringFee as Amount,
                totalRecurringFeesLeft = totalRecurringFeesLeft!!
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the eight properties, then the int
            // mask, then a marker parameter. A set mask bit makes it substitute that parameter's
            // default value, so the placeholders passed for unseen fields are discarded.
            val localConstructor = this.constructorRef ?: InstallmentFee::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Date::class.java, String::class.java, Amount::class.java,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )!!.also { this.constructorRef = it }
            // For example, if only id and productName arrive, allSet still has bits 1, 2, 3, 6 and
            // 7 set. The constructor then applies the defaults for accountId, billingAccountId,
            // billingPeriod, recurringFee and totalRecurringFeesLeft.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                accountId,
                billingAccountId,
                billingPeriod,
                billingPeriodEnd,
                productName,
                recurringFee,
                totalRecurringFeesLeft,
                allSet,
                null
            )
        }
    }

    
    /**
     * A null value throws rather than writing JSON null; nullable callers must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InstallmentFee?) {
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, nonNullValue.id)
        writer.name("accountId")
        intAdapter.toJson(writer, nonNullValue.accountId)
        writer.name("billingAccountId")
        intAdapter.toJson(writer, nonNullValue.billingAccountId)
        writer.name("billingPeriod")
        intAdapter.toJson(writer, nonNullValue.billingPeriod)
        writer.name("billingPeriodEnd")
        nullableDateAdapter.toJson(writer, nonNullValue.billingPeriodEnd)
        writer.name("productName")
        stringAdapter.toJson(writer, nonNullValue.productName)
        writer.name("recurringFee")
        amountAdapter.toJson(writer, nonNullValue.recurringFee)
        writer.name("totalRecurringFeesLeft")
        doubleAdapter.toJson(writer, nonNullValue.totalRecurringFeesLeft)
        writer.endObject()
    }
}
