/*
 * Parses and writes AdditionalServiceRequestBody JSON, where type is required and status may be
 * null or absent. Unknown keys are skipped, and a null or missing type raises a Moshi data error.
 * toJson always emits both keys in a fixed order.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalServiceRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalServiceRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "status")
    private val serviceTypeAdapter: JsonAdapter<ServiceType> =
        moshi.adapter(ServiceType::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String {
        // 50 is the exact built length: 21 + 28 + 1 characters.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("AdditionalServiceRequestBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdditionalServiceRequestBody {
        var type: ServiceType? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, so the two must stay in step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = serviceTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    // No null check here: an explicit JSON null, like a missing key, leaves status
                    // null.
                    status = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return AdditionalServiceRequestBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, body: AdditionalServiceRequestBody?) {
        // A null body cannot be written; callers that need this wrap the adapter with nullSafe().
        body ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.beginObject()
        writer.name("type")
        serviceTypeAdapter.toJson(writer, body.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, body.status)
        writer.endObject()
    }
}
