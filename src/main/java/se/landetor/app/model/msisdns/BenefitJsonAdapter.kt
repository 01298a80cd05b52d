/*
 * Reads and writes a Benefit as a JSON object whose three members are all required and non-null.
 * Each member has its own adapter, fetched from Moshi. fromJson fails as soon as it meets an
 * explicit null, and once the object closes it also fails for any member that never appeared.
 * toJson writes the three names in one fixed order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
class BenefitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Benefit>() {
    /**
     * The indices 0 to 2 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "claimedBenefitName",
            "status",
            "resourceId",
        )

    private val benefitNameAdapter: JsonAdapter<BenefitName> =
        moshi.adapter(
            BenefitName::class.java,
            emptySet(),
            "claimedBenefitName",
        )
    private val benefitStatusAdapter: JsonAdapter<BenefitStatus> =
        moshi.adapter(
            BenefitStatus::class.java,
            emptySet(),
            "status",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "resourceId",
        )

    /**
     * The builder is sized at 29 characters, the label's exact length: 21 for the prefix, 7 for
     * "Benefit" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Benefit")
            append(')')
        }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): Benefit? {
        // These locals are nullable only so that a missing member can be detected; each one is
        // checked before the Benefit is built.
        var claimedBenefitName: BenefitName? = null
        var status: BenefitStatus? = null
        var resourceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws the exception from Util.unexpectedNull, which names
                // the field and the reader's current path.
                0 -> claimedBenefitName = benefitNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimedBenefitName", "claimedBenefitName", reader)
                1 -> status = benefitStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> resourceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resourceId", "resourceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Members that never appeared fail here instead. For example, an object with only "status"
        // and "resourceId" throws for claimedBenefitName.
        return Benefit(
            claimedBenefitName = claimedBenefitName
                ?: throw Util.missingProperty("claimedBenefitName", "claimedBenefitName", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resourceId", reader),
        )
    }

    @Suppress("LongMethod")
    override fun toJson(
        writer: JsonWriter,
        value_: Benefit?,
    ): Unit =
        if (value_ == null) {
            // A null Benefit is rejected; callers must wrap this adapter with nullSafe to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("claimedBenefitName")
            benefitNameAdapter.toJson(writer, value_.claimedBenefitName)
            writer.name("status")
            benefitStatusAdapter.toJson(writer, value_.status)
            writer.name("resourceId")
            stringAdapter.toJson(writer, value_.resourceId)
            writer.endObject().let { }
        }
}
