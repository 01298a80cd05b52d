package se.braveto.identityserver.haapi.android.sdk.util

import android.content.Intent
import cm.a_2

fun String.base64UrlDecode(): ByteArray = a_2(-1, null, true).b(this)

fun ByteArray.base64UrlEncode(): String = a_2(-1, null, true).d(this)

/**
 * Keeps the first value of each query name; returns an empty map when the intent has no data URI.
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
