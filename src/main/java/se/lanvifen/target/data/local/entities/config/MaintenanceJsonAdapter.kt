/*
 * Converts Maintenance objects to and from JSON objects with five nullable fields, using one
 * shared string adapter and one list adapter obtained from Moshi. While reading, fromJson matches
 * each name by index against the options table, reads the value with the matching adapter, and
 * clears one bit in mask0 for each field seen. When all five were seen, the normal constructor is
 * called. Otherwise a reflective constructor that also takes the mask is looked up once and
 * cached, so missing fields get their declared defaults. toJson always writes the five names in
 * the same fixed order.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi JsonAdapter for the Maintenance data class.
 */
class MaintenanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Maintenance>() {
    
    /**
     * The order of these names sets the indices 0 to 4 that the when branches in fromJson rely on,
     * so reordering them would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "ctaText", "ctaLink", "conditions"
    )
    
    /**
     * This one adapter reads and writes all four string fields; "title" is only the property name
     * passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    
    private val nullableListOfConditionAdapter: JsonAdapter<List<Condition>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Condition::class.java),
        emptySet(),
        "conditions"
    )
    
    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, each looks it up and one reference overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<Maintenance>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(Maintenance)"
    
    override fun fromJson(reader: JsonReader): Maintenance {
        var title: String? = null
        var description: String? = null
        var ctaText: String? = null
        var ctaLink: String? = null
        var conditions: List<Condition>? = null
        
        // Every bit starts set, and field i clears bit i when it is read; for example, if only
        // title and conditions appear, the result is -1 and not 1 and not 16, which is -18.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    ctaLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    conditions = nullableListOfConditionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // -32 is -1 with its low five bits cleared, which happens only when every field appeared
        // at least once.
        return if (mask0 == -32) {
            // All parameters are present, no need to use synthetic constructor
            Maintenance(
                title = title,
                description = description,
                ctaText = ctaText,
                ctaLink = ctaLink,
                conditions = conditions
            )
        } else {
            // Some optional properties are missing, use synthetic constructor
            val constructor = constructorRef ?: Maintenance::class.java.getDeclaredConstructor(
                String::class.java, // title
                String::class.java, // description
                String::class.java, // ctaText
                String::class.java, // ctaLink
                List::class.java, // conditions
                Int::class.java, // mask of parameters present in the JSON
                DefaultConstructorMarker::class.java // Synthetic parameter
            ).also {
                constructorRef = it
            }
            // The bits still set in mask0 tell the constructor which parameters to replace with
            // their defaults, and the trailing null fills the marker slot.
            constructor.newInstance(
                title,
                description,
                ctaText,
                ctaLink,
                conditions,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: Maintenance?) {
        // A null Maintenance is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        with(writer) {
            beginObject()
            name("title")
            nullableStringAdapter.toJson(this, value.title)
            name("description")
            nullableStringAdapter.toJson(this, value.description)
            name("ctaText")
            nullableStringAdapter.toJson(this, value.ctaText)
            name("ctaLink")
            nullableStringAdapter.toJson(this, value.ctaLink)
            name("conditions")
            nullableListOfConditionAdapter.toJson(this, value.conditions)
            endObject()
        }
    }
}
