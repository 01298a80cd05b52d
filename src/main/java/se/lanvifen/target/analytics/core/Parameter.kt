/*
 * Pairs a key with a nullable value of any type.
 */
package se.lanvifen.target.analytics.core

data class Parameter(
  val key: String,
  val value: Any?,
) {
  override fun toString(): String = "Parameter(key = $key, value = $value)"
}
