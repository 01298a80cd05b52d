package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

//
// THIS CODE IS GENERATED from SubscriptionInfo.kt
// by the moshi-kotlin-codegen annotation processor.
//
// DO NOT EDIT DIRECTLY!
//
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "DIVISION_BY_ZERO",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RedundantExplicitType", "RedundantNullableReturnType")
class SubscriptionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("extraCost",
            "endDate",
            "recurringFee",
            "startDate",
            "nextInvoiceCreateDate",
            "priceplan",
            "nextPriceplan",
            "totalCost")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "extraCost")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "endDate")
    private val nullablePriceplanAdapter: JsonAdapter<Priceplan?> = moshi.adapter(Priceplan::class.java,
            emptySet(), "priceplan")

    @Volatile
    private var constructorRef: Constructor<SubscriptionInfo>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SubscriptionInfo").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionInfo {
        var extraCost: Double? = 0.0
        var mask0 = -1
        var endDate: Date? = null
        var recurringFee: Double? = 0.0
        var startDate: Date? = null
        var nextInvoiceCreateDate: Date? = null
        var priceplan: Priceplan? = null
        var nextPriceplan: Priceplan? = null
        var totalCost: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                extraCost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extraCost", "extraCost", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                endDate = nullableDateAdapter.fromJson(reader)
            }
            2 -> {
                recurringFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recurringFee", "recurringFee", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                startDate = nullableDateAdapter.fromJson(reader)
            }
            4 -> {
                nextInvoiceCreateDate = nullableDateAdapter.fromJson(reader)
            }
            5 -> {
                priceplan = nullablePriceplanAdapter.fromJson(reader)
            }
            6 -> {
                nextPriceplan = nullablePriceplanAdapter.fromJson(reader)
            }
            7 -> {
                totalCost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCost", "totalCost", reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
        }
        reader.endObject()
        if (mask0 == 0xffffff7a.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubscriptionInfo(
                extraCost = extraCost!!,
                endDate = endDate,
                recurringFee = recurringFee!!,
                startDate = startDate,
                nextInvoiceCreateDate = nextInvoiceCreateDate,
                priceplan = priceplan,
                nextPriceplan = nextPriceplan,
                totalCost = totalCost!!
            )
        } else {
            val localConstructor: Constructor<SubscriptionInfo> =
                this.constructorRef ?:
                    SubscriptionInfo::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType,
                        Date::class.java,
                        Double::class.javaPrimitiveType,
                        Date::class.java,
                        Date::class.java,
                        Priceplan::class.java,
                        Priceplan::class.java,
                        Double::class.javaPrimitiveType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                extraCost,
                endDate,
                recurringFee,
                startDate,
                nextInvoiceCreateDate,
                priceplan,
                nextPriceplan,
                totalCost,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionInfo?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extraCost")
        doubleAdapter.toJson(writer, value.extraCost)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value.endDate)
        writer.name("recurringFee")
        doubleAdapter.toJson(writer, value.recurringFee)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value.startDate)
        writer.name("nextInvoiceCreateDate")
        nullableDateAdapter.toJson(writer, value.nextInvoiceCreateDate)
        writer.name("priceplan")
        nullablePriceplanAdapter.toJson(writer, value.priceplan)
        writer.name("nextPriceplan")
        nullablePriceplanAdapter.toJson(writer, value.nextPriceplan)
        writer.name("totalCost")
        doubleAdapter.toJson(writer, value.totalCost)
        writer.endObject()
    }
}
