/*
 * Three subscription kinds: postpaid, prepaid and UNKNOWN.
 */
package se.lanvifen.target.data.remote.models.refill

enum class SubscriptionType {
    POSTPAID,
    PREPAID,
    UNKNOWN,
}
