/*
 * Reads and writes AdditionalService JSON objects by hand, matching keys against a fixed name list
 * and handing each value to a per-type Moshi adapter. fromJson gathers fields into locals and
 * records which defaulted fields were seen in a bit mask. It then builds the object either through
 * the plain constructor or through Kotlin's default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes all three fields in a fixed order.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalServiceJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalService>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson must follow
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "status")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val serviceTypeAdapter: JsonAdapter<ServiceType> =
        moshi.adapter(ServiceType::class.java, emptySet(), "type")
    private val switchStatesAdapter: JsonAdapter<SwitchStates> =
        moshi.adapter(SwitchStates::class.java, emptySet(), "status")
    /**
     * Looked up once when first needed and then reused; volatile so that a reference set on one
     * thread is seen on others.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalService>? = null

    override fun toString(): String {
        // 39 is the exact length of the built text: 21 + 17 + 1 characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("AdditionalService").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdditionalService {
        var name: String? = null
        var type: ServiceType? = null
        var status: SwitchStates? = null
        // Starts with every bit set; a set bit tells the default constructor to use the declared
        // default for that parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    type = serviceTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    status = switchStatesAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // When both type and status are seen, bits 1 and 2 are cleared and the mask is 0xfffffff9,
        // so no default is needed. If only status came, the mask stays 0xfffffffb with bit 1 set,
        // and type falls back to UNKNOWN.
        if (mask == 0xfffffff9.toInt()) {
            name ?: throw Util.missingProperty("name", "name", reader)
            return AdditionalService(name, type as ServiceType, status as SwitchStates)
        } else {
            var constructorRef: Constructor<AdditionalService>? = this.constructorRef
            if (constructorRef == null) {
                constructorRef = AdditionalService::class.java.getDeclaredConstructor(
                    String::class.java, ServiceType::class.java, SwitchStates::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader), type, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, service: AdditionalService?) {
        service ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, service.name)
        writer.name("type")
        serviceTypeAdapter.toJson(writer, service.type)
        writer.name("status")
        switchStatesAdapter.toJson(writer, service.status)
        writer.endObject()
    }
}
