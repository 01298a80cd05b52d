/*
 * Lowercase SIM acquisition strings; toString returns that string, not the constant name.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionSimAcquisitionNames (val value: String) {
	PROLONG("prolong"),
	PRE_TO_POST_PROLONG("pretopostprolong"),
	NEW("new"),
	PORT("port"),
	CONVERT("convert");

	override fun toString(): String {
		return value
	}
}
