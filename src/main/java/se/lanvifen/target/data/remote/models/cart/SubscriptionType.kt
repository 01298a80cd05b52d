/*
 * Separates postpaid from prepaid subscriptions, with UNKNOWN marked Default.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class SubscriptionType {
    POSTPAID,
    PREPAID,
    @Default UNKNOWN
}
