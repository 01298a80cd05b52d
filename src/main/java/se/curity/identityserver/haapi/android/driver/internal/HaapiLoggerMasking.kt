/*
 * Turns values into strings suitable for logs. A string keeps at most its first four characters,
 * followed by a run of asterisks whose length depends on the string's length bracket. Lists and
 * nested maps are reduced to counts. Byte arrays are decoded and, when they parse as a JSON
 * object, masked entry by entry; otherwise they are masked as a single string.
 */
package se.curity.identityserver.haapi.android.driver.internal

import org.json.JSONArray
import org.json.JSONObject

private const val MASK_010 = "**********"

private const val MASK_020 = "********************"

private const val MASK_030 = "******************************"

private const val MASK_040 = "****************************************"

private const val MASK_050 = "**************************************************"

private const val MASK_060 = "************************************************************"
internal fun Any?.masked(): String = when(this) {
  null -> "null"
  is String -> this.masked()
  is Map<*, *> -> this.masked()
  is List<*> -> this.masked()
  is ByteArray -> this.masked()
  else -> this.toString().masked()

}
internal fun ByteArray.toJSONString(): String {
  // Returns the parsed object as a map string, or the raw decoded text when it is not a JSON
  // object.
  val s = String(this)
  try {
    return JSONObject(s).toMap().toString()
  } catch (e: Exception) {
    return s
  }
}

private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith{ k ->
  val obj = get(k)
  when{
    // Array elements are keyed by index, passed back through JSONObject and returned as the list
    // of converted values, so nested arrays and objects are converted recursively.
    obj is JSONArray -> (0 until obj.length()).associateBy({it.toString()}) { obj.get(it) }.run { JSONObject(this).toMap() }.values.toList()
    obj is JSONObject -> obj.toMap()
    // JSONObject.NULL becomes a Kotlin null.
    obj == JSONObject.NULL -> null
    else -> obj
  }
}
internal fun String.masked(): String{
  val s = when{
    isNotEmpty() && length >= 4 -> substring(0, 4)
    else -> ""
  }
  // For example, a 12-character string yields its first four characters plus 20 asterisks, while
  // anything under 10 characters gives ten asterisks with no prefix.
  return when(length){
    in 0..9 -> MASK_010
    in 10..19 -> "$s$MASK_020"
    in 20..29 -> "$s$MASK_030"
    in 30..39 -> "$s$MASK_040"
    in 40..50 -> "$s$MASK_050"
    else -> "$s$MASK_060"
  }
}

internal fun List<*>.masked() = "Contains $size items"

internal fun ByteArray.masked(): String {
  val s = String(this)
  try {
    return JSONObject(s).toMap().masked()
  } catch (e: Exception) {
    return s.masked()
  }
}

internal fun Map<*, *>.masked() = mutableMapOf<Any?, String>().apply {
  this@masked.forEach{
    val k = it.key
    // Keys are kept unmasked; only values are replaced.
    val value = it.value
    val masked = when (value) {
      is List<*> -> value.masked()
      is String -> value.masked()
      is Map<*, *> -> "Contains ${value.size} entries"
      else -> "$value".masked()
    }
    put(k, masked)
  }
}.toString()
