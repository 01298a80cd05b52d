package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

//
// THIS CODE IS GENERATED from ToppedUpBalance.kt
// by the moshi-kotlin-codegen annotation processor.
//
// DO NOT EDIT DIRECTLY!
//
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "DIVISION_BY_ZERO",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RedundantExplicitType", "RedundantNullableReturnType")
class ToppedUpBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToppedUpBalance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("balanceType",
            "balanceValue")
    private val balanceTypeAdapter: JsonAdapter<BalanceType> = moshi.adapter(BalanceType::class.java,
            emptySet(), "balanceType")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "balanceValue")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ToppedUpBalance").append(')') }

    override fun fromJson(reader: JsonReader): ToppedUpBalance {
        var result0: BalanceType? = null
        var result1: Double? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                result0 = balanceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceType", "balanceType", reader)
            }
            1 -> {
                result1 = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (result0 == null) throw Util.missingProperty("balanceType", "balanceType", reader)
        return ToppedUpBalance(
            balanceType = result0,
            balanceValue = result1
        )
    }

    override fun toJson(writer: JsonWriter, value: ToppedUpBalance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balanceType")
        balanceTypeAdapter.toJson(writer, value.balanceType)
        writer.name("balanceValue")
        nullableDoubleAdapter.toJson(writer, value.balanceValue)
        writer.endObject()
    }
}
