/*
 * Converts OAuthToken.Token to and from JSON objects with Moshi, mapping keys such as
 * "access_token" and "expires_in" to Token properties. fromJson reads each known key through a
 * per-type adapter and skips unknown keys. It tracks in a bit mask whether "updated" was seen. If
 * it was, the plain constructor is called; otherwise a reflected defaults constructor, cached in
 * constructorRef, lets Token apply its own default. toJson writes all seven keys in a fixed order.
 */
package se.lanvifen.target.data.local.entities.curity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OAuthToken_TokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthToken.Token>() {
    /**
     * The order of these names fixes the index selectName returns in fromJson, so reordering them
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
            "expires_in", "id_token", "scope", "token_type", "refresh_token", "updated")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * The boxed Long type lets a JSON null become a Kotlin null for expiresInMillis, while updated
     * below uses the primitive type because it must be a number.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresInMillis")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "updated")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only costs a second
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OAuthToken.Token>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OAuthToken.Token").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuthToken.Token {
        var accessToken: String? = null
        var expiresInMillis: Long? = null
        var idToken: String? = null
        var scope: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var updated: Long = 0L
        // Bit 6 (0x40) stands for the seventh constructor parameter, updated; a set bit means "use
        // the default". Reading updated clears it: -1 and 0xffffffbf gives 0xffffffbf.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> expiresInMillis = nullableLongAdapter.fromJson(reader)
                2 -> idToken = nullableStringAdapter.fromJson(reader)
                3 -> scope = nullableStringAdapter.fromJson(reader)
                4 -> tokenType = nullableStringAdapter.fromJson(reader)
                5 -> refreshToken = nullableStringAdapter.fromJson(reader)
                6 -> {
                    // An explicit JSON null for updated raises a JsonDataException built by
                    // Util.unexpectedNull instead of being stored.
                    updated = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updated", "updated", reader)
                    // "updated" was read, so its default value is not needed.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xffffffbf only when updated was read, so every argument is known and no
        // default is needed.
        if (mask0 == 0xffffffbf.toInt()) {
            return OAuthToken.Token(
                    accessToken = accessToken,
                    expiresInMillis = expiresInMillis,
                    idToken = idToken,
                    scope = scope,
                    tokenType = tokenType,
                    refreshToken = refreshToken,
                    updated = updated
            )
        }
        // "updated" is missing: the synthetic default constructor fills in its default value.
        val localConstructor: Constructor<OAuthToken.Token> = this.constructorRef
                ?: OAuthToken.Token::class.java.getDeclaredConstructor(String::class.java,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bit 6 is still set here, so the synthetic constructor ignores the passed 0L and uses
        // Token's default for updated; the trailing null fills the marker parameter.
        return localConstructor.newInstance(accessToken, expiresInMillis, idToken, scope,
                tokenType, refreshToken, updated, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: OAuthToken.Token?) {
        // Null tokens are rejected; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the nullable adapters pass the null on
        // to the writer.
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        nullableLongAdapter.toJson(writer, value_.expiresInMillis)
        writer.name("id_token")
        nullableStringAdapter.toJson(writer, value_.idToken)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value_.tokenType)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("updated")
        longAdapter.toJson(writer, value_.updated)
        writer.endObject()
    }
}
