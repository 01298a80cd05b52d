/*
 * Reads and writes a BenefitsResponse, whose only member, coupons, defaults to an empty list. A
 * bit mask records which members were present. When all were present, the normal constructor is
 * used; otherwise a reflective constructor that takes the mask fills in the default. That
 * constructor is looked up once and then cached.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class BenefitsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coupons")

    private val listOfCouponAdapter: JsonAdapter<List<Coupon>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Coupon::class.java,
            ),
            emptySet(),
            "coupons",
        )

    @Volatile
    private var constructorRef: Constructor<BenefitsResponse>? = null

    /**
     * The builder is sized at 38 characters: 21 for the prefix, 16 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("BenefitsResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): BenefitsResponse? {
        var coupons: List<Coupon>? = null
        // Bit cleared for each property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for coupons throws instead of falling back to the default.
                    coupons =
                        listOfCouponAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coupons", "coupons", reader)
                    // Clears bit 0. The mask goes from -1 (all bits set) to -2, the value tested
                    // after the loop.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means coupons was read, so the cast is sound and the default is not needed.
        // A mask still at -1 falls through to the reflective path.
        if (mask0 == -2) {
            return BenefitsResponse(
                coupons = coupons as List<Coupon>,
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<BenefitsResponse> =
            this.constructorRef
                ?: BenefitsResponse::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The mask still has bit 0 set, so the constructor ignores the null coupons and uses the
        // empty-list default. The final null fills the marker parameter.
        return localConstructor.newInstance(
            coupons,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BenefitsResponse?,
    ): Unit =
        if (value_ == null) {
            // A null response is rejected; callers must wrap this adapter with nullSafe to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("coupons")
            listOfCouponAdapter.toJson(writer, value_.coupons)
            writer.endObject().let { }
        }
}
