/*
 * Provides URL-safe Base64 helpers and turns an Intent's data URI query into a parameter map that
 * keeps order.
 */
package se.curity.identityserver.haapi.android.sdk.util

import android.content.Intent
import java.util.Base64

fun String.base64UrlDecode(): ByteArray = Base64.getUrlDecoder().decode(this)

fun ByteArray.base64UrlEncode(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(this)

/**
 * With no data URI the map is empty, and a repeated name keeps only its first value.
 */
fun Intent.extractParameters(): Map<String, String> {
  val uri = this.data
  return uri?.let {
    it.queryParameterNames.mapNotNull { name ->
      it.getQueryParameter(name)?.let { value ->
        name to value
      }

    }.toMap(LinkedHashMap())
  } ?: mapOf()
}
