/*
 * Lists the kinds of engagement that SubscriptionDetails.type can take.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default

enum class Type {
    POSTPAID_MOBILE,
    HARDWARE,
    BROADBAND,
    TV,
    TELEPHONY,
    POSTPAID_MOBILE_BROADBAND,
    BUNDLED_OFFER,
    INSURANCE,
    PREPAID,
    @Default UNKNOWN
}
