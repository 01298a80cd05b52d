/*
 * Converts CreateTicketRequest to and from JSON with Moshi. Three member adapters built from the
 * Moshi instance read and write each field, and options maps the four property names to the
 * indexes that fromJson switches on. fromJson collects values in local variables in any key order.
 * It then checks that the required ones were present before calling the primary constructor.
 * toJson writes the four properties in declaration order.
 */
package se.landetor.app.model.helpcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTicketRequestJsonAdapter(moshi: Moshi): JsonAdapter<CreateTicketRequest>() {
    /**
     * The order of names fixes the indexes returned by selectName: 0 subject, 1 msisdn, 2
     * categoryId, 3 message.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subject", "msisdn", "categoryId", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "subject")

    /**
     * Shared by msisdn and message; a JSON null read through it comes back as null, which fromJson
     * rejects with an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "msisdn")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet<Annotation>(), "categoryId")

    override fun toString(): String {
        // 41 is the length of the returned text, so the builder never grows.
        return buildString(41) { append("GeneratedJsonAdapter(CreateTicketRequest)") }
    }

    override fun fromJson(reader: JsonReader): CreateTicketRequest {
        reader.beginObject()
        var subject: String? = null
        var msisdn: String? = null
        var categoryId: Int? = null
        var message: String? = null
        while (reader.hasNext()) {
            // An unknown name gives -1 and its value is skipped, so extra properties are ignored;
            // a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    msisdn = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("msisdn", "msisdn", reader)
                }
                2 -> {
                    categoryId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryId", "categoryId", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message", reader)
                }
            }
        }
        reader.endObject()
        // A missing subject stays null, while a missing msisdn, categoryId or message throws here,
        // only after the whole object has been read.
        return CreateTicketRequest(
                subject = subject,
                msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                categoryId = categoryId ?:
                        throw Util.missingProperty("categoryId", "categoryId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * A null subject goes to the nullable adapter; whether the name and null are emitted follows
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateTicketRequest?) {
        if (value != null) {
            writer.beginObject()
            writer.name("subject")
            nullableStringAdapter.toJson(writer, value.subject)
            writer.name("msisdn")
            stringAdapter.toJson(writer, value.msisdn)
            writer.name("categoryId")
            intAdapter.toJson(writer, value.categoryId)
            writer.name("message")
            stringAdapter.toJson(writer, value.message)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values."
        )
    }
}
