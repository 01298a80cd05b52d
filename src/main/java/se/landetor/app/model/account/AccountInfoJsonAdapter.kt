/*
 * Converts AccountInfo to and from a JSON object with "id" and "token" keys. A two-bit mask tracks
 * which keys were read. The direct constructor is used when both are present. Otherwise a cached
 * reflective constructor fills the missing ones with their empty-string defaults.
 */
package se.landetor.app.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "token")
    /**
     * One non-null string adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    @Volatile
    private var constructorRef: Constructor<AccountInfo>? = null

    /**
     * 33 is the length of "GeneratedJsonAdapter(AccountInfo)": 21 + 11 + 1.
     */
    override fun toString() = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountInfo {
        var id: String? = null
        var token: String? = null
        // Bit 1 stands for id and bit 2 for token; a set bit means the key was not read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for either key throws instead of falling back to the empty-string
                    // default.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id",
                                    "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, so both keys were read and the casts below cannot
        // fail.
        if (mask == -4) {
            return AccountInfo(id as String, token as String)
        } else {
            // The constructor with defaults takes (String, String, int mask, marker). For JSON
            // with only "id", mask is -2, so token becomes "" while the null passed for it is
            // ignored.
            val constructorRef = this.constructorRef
                    ?: AccountInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).
                            also { this.constructorRef = it }
            return constructorRef.newInstance(id, token, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountInfo?) {
        // A null AccountInfo cannot be written unless the adapter is wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("token")
            stringAdapter.toJson(writer, value.token)
            writer.endObject()
        }
    }
}
