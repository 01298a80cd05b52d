/*
 * Converts AppFeatures objects to and from JSON objects with eight named members, reading and
 * writing each one through the nested adapter Moshi supplies for that member's type. Reading walks
 * the object once, storing each matched value and clearing that member's bit in an int mask, and
 * it skips names it does not know. When every member was seen, the primary constructor is used.
 * Otherwise the mask goes to the Kotlin synthetic default constructor, which is found by
 * reflection and cached, so absent members take their declared defaults. Writing emits the eight
 * members in a fixed order.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppFeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppFeatures>() {

    /**
     * Cached synthetic default constructor, looked up on the first read that lacks a member;
     * volatile makes a stored reference visible to other threads, while concurrent first reads may
     * each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppFeatures>? = null

    /**
     * Position i in this list is what selectName returns for that name, and it must match both the
     * when branch in fromJson and the mask bit that branch clears, so name i maps to bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "about",
        "login",
        "engagement",
        "eSim",
        "invoice",
        "more",
        "shortcuts"
    )

    /**
     * The last argument names the member in Moshi's error messages about this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enabled"
        )

    private val nullableAboutAdapter: JsonAdapter<AppFeatures.About?> =
        moshi.adapter(
            AppFeatures.About::class.java,
            emptySet(),
            "about"
        )

    private val nullableLoginAdapter: JsonAdapter<AppFeatures.Login?> =
        moshi.adapter(
            AppFeatures.Login::class.java,
            emptySet(),
            "login"
        )

    private val nullableEngagementAdapter: JsonAdapter<AppFeatures.Engagement?> =
        moshi.adapter(
            AppFeatures.Engagement::class.java,
            emptySet(),
            "engagement"
        )

    private val nullableEsimAdapter: JsonAdapter<AppFeatures.Esim?> =
        moshi.adapter(
            AppFeatures.Esim::class.java,
            emptySet(),
            "eSim"
        )

    private val nullableInvoiceAdapter: JsonAdapter<AppFeatures.Invoice?> =
        moshi.adapter(
            AppFeatures.Invoice::class.java,
            emptySet(),
            "invoice"
        )

    private val nullableMoreAdapter: JsonAdapter<AppFeatures.More?> =
        moshi.adapter(
            AppFeatures.More::class.java,
            emptySet(),
            "more"
        )

    private val nullableShortcutsAdapter: JsonAdapter<AppFeatures.Shortcuts?> =
        moshi.adapter(
            AppFeatures.Shortcuts::class.java,
            emptySet(),
            "shortcuts"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AppFeatures)"

    override fun fromJson(reader: JsonReader): AppFeatures {
        // Each set bit marks a property missing from the JSON, which then takes its default value
        var mask0 = -1
        var enabled: Boolean? = null
        var about: AppFeatures.About? = null
        var login: AppFeatures.Login? = null
        var engagement: AppFeatures.Engagement? = null
        var esim: AppFeatures.Esim? = null
        var invoice: AppFeatures.Invoice? = null
        var more: AppFeatures.More? = null
        var shortcuts: AppFeatures.Shortcuts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared whatever value was read, null included, so a member sent
                    // as null keeps null instead of its default; a repeated name overwrites the
                    // earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    about = nullableAboutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    login = nullableLoginAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    engagement = nullableEngagementAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    esim = nullableEsimAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    invoice = nullableInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    more = nullableMoreAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    shortcuts = nullableShortcutsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value must both be skipped to reach the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all eight members seen, bits 0 to 7 of the initial -1 (0xffffffff) are cleared,
        // leaving 0xffffff00; a missing about member leaves bit 1 set, giving 0xffffff02, which
        // takes the reflective path below.
        if (mask0 == 0xffffff00.toInt()) {
            return AppFeatures(
                enabled = enabled,
                about = about,
                login = login,
                engagement = engagement,
                eSim = esim,
                invoice = invoice,
                more = more,
                shortcuts = shortcuts
            )
        }
        // Some properties were missing: the synthetic default constructor fills them in
        val localConstructor: Constructor<AppFeatures> = this.constructorRef
            ?: AppFeatures::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                AppFeatures.About::class.java,
                AppFeatures.Login::class.java,
                AppFeatures.Engagement::class.java,
                AppFeatures.Esim::class.java,
                AppFeatures.Invoice::class.java,
                AppFeatures.More::class.java,
                AppFeatures.Shortcuts::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter order of the lookup above. For each set bit in mask0, the
        // synthetic constructor ignores the null passed in and uses that parameter's default, and
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            enabled,
            about,
            login,
            engagement,
            esim,
            invoice,
            more,
            shortcuts,
            mask0,
            null
        )
    }

    /**
     * Every member name is written even when its value is null; whether such a member appears as
     * an explicit null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AppFeatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("about")
        nullableAboutAdapter.toJson(writer, value_.about)
        writer.name("login")
        nullableLoginAdapter.toJson(writer, value_.login)
        writer.name("engagement")
        nullableEngagementAdapter.toJson(writer, value_.engagement)
        writer.name("eSim")
        nullableEsimAdapter.toJson(writer, value_.eSim)
        writer.name("invoice")
        nullableInvoiceAdapter.toJson(writer, value_.invoice)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.name("shortcuts")
        nullableShortcutsAdapter.toJson(writer, value_.shortcuts)
        writer.endObject()
    }
}
