/*
 * Names the primary and secondary promo action sources with their lowercase string values.
 */
package se.landetor.app.analytics

enum class PromoActionSource(val value: String) {
  PRIMARY("primary"),
  SECONDARY("secondary")
}
