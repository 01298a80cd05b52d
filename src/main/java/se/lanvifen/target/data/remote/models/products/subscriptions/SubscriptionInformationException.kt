/*
 * An exception for subscription information failures, with an optional cause.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

class SubscriptionInformationException(message: String, cause: Throwable? = null) : Exception(message, cause)
