/*
 * Reads the claims of a JWT string by taking its second dot-separated segment, decoding it as
 * URL-safe Base64 into UTF-8 JSON, and mapping that JSON into a JwtPayload with a shared Gson
 * instance. userJson and userData are lazy, so the token is decoded on the first access and the
 * result is cached.
 */
package se.lanvifen.target.data.local.entities.curity

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.nio.charset.StandardCharsets

class Jwt(
    private val token: String
) {

    private val userJson by lazy {
        decodeUserData()
    }

    val userData: JwtPayload by lazy {
        parseUserData()
    }

    fun parseUserData(): JwtPayload {
        // Each call maps the JSON again, unlike the cached userData; a mapping failure is logged
        // with the raw claims and then rethrown.
        try {
            return gson.fromJson(
                JsonTreeReader(userJson), TypeToken.get(JwtPayload::class.java)
            )!!
        } catch (ex: Exception) {
            Timber.w(ex, userJson.toString())
            throw ex
        }
    }

    private fun decodeUserData(): JsonObject {
        return try {
            // Invalid Base64 throws IllegalArgumentException and malformed JSON throws
            // JsonSyntaxException; both are caught below and give an empty object.
            val decodedBytes = Base64.decode(token.split(".")[1], Base64.URL_SAFE)
            val decodedJson = String(decodedBytes, StandardCharsets.UTF_8)

            JsonParser.parseString(decodedJson).asJsonObject
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "userData is corrupted")
            JsonObject()
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "userData is corrupted")
            JsonObject()
        }
    }

    companion object {

        private val gson = Gson()
    }
}
