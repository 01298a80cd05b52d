/*
 * Reads and writes PromoActionConfig as a JSON object with Moshi. fromJson reads nine string keys
 * through one nullable String adapter and badge through the BadgeInfo adapter Moshi supplies,
 * clearing one mask bit per key seen. If all ten were seen it uses the primary constructor;
 * otherwise it calls the Kotlin defaults constructor, looked up by reflection once and cached in
 * constructorRef, passing the mask so unseen fields take their defaults. toJson writes every key
 * in the same fixed order.
 */
package se.landetor.app.remote_config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class PromoActionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PromoActionConfig>() {
    /**
     * Cache for the defaults constructor; volatile so a lookup done on one thread is visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromoActionConfig>? = null

    /**
     * Order matters: a key's position here is the index selectName returns and also the mask bit
     * it clears.
     */
    private val options = JsonReader.Options.of(
        "title",
        "subtitle",
        "button1",
        "button2",
        "action1",
        "action2",
        "imageUrl",
        "badge",
        "campaign",
        "content"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Resolved through Moshi, so a nested badge is decoded by whatever BadgeInfo adapter that
     * Moshi instance returns.
     */
    private val nullableBadgeInfoAdapter: JsonAdapter<BadgeInfo?> =
        moshi.adapter(BadgeInfo::class.java, emptySet(), "badge")
    override fun fromJson(reader: JsonReader): PromoActionConfig {
        var title: String? = null
        var subtitle: String? = null
        var button1: String? = null
        var button2: String? = null
        var action1: String? = null
        var action2: String? = null
        var imageUrl: String? = null
        var badge: BadgeInfo? = null
        var campaign: String? = null
        var content: String? = null
        // Bit n stays set until the key at options index n is read; a key present with a null
        // value still clears its bit.
        var index = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; its bit is already
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFE is ~1, clearing bit 0; each later case clears the next bit, up to
                    // 0xFFFFFDFF (~0x200) for content.
                    index = index and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    button1 = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    button2 = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    action1 = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    action2 = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    badge = nullableBadgeInfoAdapter.fromJson(reader)
                    index = index and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    campaign = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFDFF.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x400 is -1 with the low ten bits cleared, meaning every key appeared. Example: JSON
        // with only title gives -2, so the defaults path runs and the other nine take null.
        return if (index == -0x400) {
            PromoActionConfig(
                title,
                subtitle,
                button1,
                button2,
                action1,
                action2,
                imageUrl,
                badge,
                campaign,
                content
            )
        } else {
            // Some values are missing, let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<PromoActionConfig> = this.constructorRef
                ?: PromoActionConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BadgeInfo::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes in as the extra Int argument and the final null fills the marker
            // parameter, matching the constructor signature looked up above.
            localConstructor.newInstance(
                title,
                subtitle,
                button1,
                button2,
                action1,
                action2,
                imageUrl,
                badge,
                campaign,
                content,
                index,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoActionConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field goes out in declaration order, null ones included, each handed to its
        // adapter.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("button1")
        nullableStringAdapter.toJson(writer, value.button1)
        writer.name("button2")
        nullableStringAdapter.toJson(writer, value.button2)
        writer.name("action1")
        nullableStringAdapter.toJson(writer, value.action1)
        writer.name("action2")
        nullableStringAdapter.toJson(writer, value.action2)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("badge")
        nullableBadgeInfoAdapter.toJson(writer, value.badge)
        writer.name("campaign")
        nullableStringAdapter.toJson(writer, value.campaign)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(PromoActionConfig).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromoActionConfig").append(')')
    }
}
