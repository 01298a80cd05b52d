/*
 * Maps RegisterSimConfig to and from a flat JSON object of nine string keys, all handled by one
 * shared nullable String adapter. fromJson reads the keys in any order into locals and clears one
 * mask bit per key it sees. If all nine keys appeared, it builds the object with the ordinary
 * constructor; otherwise it uses the cached default-argument constructor, which fills in defaults
 * for the missing keys. toJson writes all nine keys back in the same order as options.
 */
package se.landetor.app.remote_config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RegisterSimConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterSimConfig>() {
    /**
     * Holds the default-argument constructor after its first reflective lookup; volatile publishes
     * it across threads, and concurrent first calls just look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterSimConfig>? = null
    /**
     * The order of these names ties selectName to the mask: the name at index i sets local i and
     * clears bit 1 shl i, so index 8, promoLinkButtonTitle, clears 0x100. These strings must match
     * the names toJson writes, or a round trip loses values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registerSimItemTitle",
        "registerSimItemSubtitle", "registerSimHeaderTitle", "registerSimHeaderSubtitle",
        "registerSimConfirmationMessage", "action2", "registerSimConfirmationMessageHighlighted",
        "promoLink", "promoLinkButtonTitle")
    /**
     * This one instance reads and writes all nine properties, even though it is requested under
     * the first property's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "registerSimItemTitle")

    override fun fromJson(reader: JsonReader): RegisterSimConfig? {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var registerSimItemTitle: String? = null
        var registerSimItemSubtitle: String? = null
        var registerSimHeaderTitle: String? = null
        var registerSimHeaderSubtitle: String? = null
        var registerSimConfirmationMessage: String? = null
        var action2: String? = null
        var registerSimConfirmationMessageHighlighted: String? = null
        var promoLink: String? = null
        var promoLinkButtonTitle: String? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    registerSimItemTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    registerSimItemSubtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    registerSimHeaderTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    registerSimHeaderSubtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    registerSimConfirmationMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    action2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    registerSimConfirmationMessageHighlighted = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    promoLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    promoLinkButtonTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Names outside options are discarded along with their values, whatever their
                    // JSON type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, so every key was present; a key given as JSON
        // null stays null instead of taking its default. If only registerSimItemTitle and
        // promoLink are present, the mask is -130, so the reflective path runs.
        if (mask == -512) {
            return RegisterSimConfig(
                registerSimItemTitle = registerSimItemTitle,
                registerSimItemSubtitle = registerSimItemSubtitle,
                registerSimHeaderTitle = registerSimHeaderTitle,
                registerSimHeaderSubtitle = registerSimHeaderSubtitle,
                registerSimConfirmationMessage = registerSimConfirmationMessage,
                action2 = action2,
                registerSimConfirmationMessageHighlighted =
                registerSimConfirmationMessageHighlighted,
                promoLink = promoLink,
                promoLinkButtonTitle = promoLinkButtonTitle,
            )
        }
        // Absent properties take their defaults through the synthetic constructor
        val localConstructor = constructorRef
            ?: RegisterSimConfig::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The arguments must follow the declared parameter order: nine strings, then the mask,
        // whose set bits select defaults, then null for the DefaultConstructorMarker. Reordering
        // the class's properties means updating the parameter types, this list and the mask bits
        // together.
        return localConstructor.newInstance(
            registerSimItemTitle,
            registerSimItemSubtitle,
            registerSimHeaderTitle,
            registerSimHeaderSubtitle,
            registerSimConfirmationMessage,
            action2,
            registerSimConfirmationMessageHighlighted,
            promoLink,
            promoLinkButtonTitle,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterSimConfig?) {
        if (value == null) {
            // Only a null top-level value is rejected; null properties still pass through the
            // shared nullable adapter below.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerSimItemTitle")
        nullableStringAdapter.toJson(writer, value.registerSimItemTitle)
        writer.name("registerSimItemSubtitle")
        nullableStringAdapter.toJson(writer, value.registerSimItemSubtitle)
        writer.name("registerSimHeaderTitle")
        nullableStringAdapter.toJson(writer, value.registerSimHeaderTitle)
        writer.name("registerSimHeaderSubtitle")
        nullableStringAdapter.toJson(writer, value.registerSimHeaderSubtitle)
        writer.name("registerSimConfirmationMessage")
        nullableStringAdapter.toJson(writer, value.registerSimConfirmationMessage)
        writer.name("action2")
        nullableStringAdapter.toJson(writer, value.action2)
        writer.name("registerSimConfirmationMessageHighlighted")
        nullableStringAdapter.toJson(writer, value.registerSimConfirmationMessageHighlighted)
        writer.name("promoLink")
        nullableStringAdapter.toJson(writer, value.promoLink)
        writer.name("promoLinkButtonTitle")
        nullableStringAdapter.toJson(writer, value.promoLinkButtonTitle)
        writer.endObject()
    }

    /**
     * 39 is exactly the length of GeneratedJsonAdapter(RegisterSimConfig).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("RegisterSimConfig")
        append(')')
    }
}
