/*
 * Activation type strings in PascalCase; toString returns that string rather than the constant
 * name.
 */
package se.lanvifen.target.analytics.flow.subscription.values

/**
 * Same five cases as SubscriptionSimAcquisitionNames, whose strings are all lowercase instead.
 */
enum class SubscriptionActivationTypeNames(val value: String) {
	PROLONG("Prolong"),
	PRE_TO_POST_PROLONG("PreToPostProlong"),
	NEW("New"),
	PORT("Port"),
	CONVERT("Convert");

	override fun toString(): String {
		return value
	}
}
