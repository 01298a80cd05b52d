/*
 * Two brand strings for subscription items; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionItemBrandNames (val value: String) {
	LANDETOR("examplebrand"),
	TELE2("samplecarrier");

	override fun toString(): String {
		return value
	}
}
