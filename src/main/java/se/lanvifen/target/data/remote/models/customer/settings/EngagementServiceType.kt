/*
 * Lists the service kinds an engagement can have. Unknown carries the Default annotation even
 * though it sits between VillaFiber and Telephony rather than last.
 */
package se.lanvifen.target.data.remote.models.customer.settings

import se.lanvifen.target.data.di.Default

enum class EngagementServiceType {
    Mobile,
    MobileSubscription,
    Broadband,
    Fixed,
    Hardware,
    Tv,
    MobileBroadband,
    Vas,
    Article,
    Bundle,
    FixedThroughMobileNetwork,
    BaseOffer,
    ExpandedBaseOffer,
    VillaFiber,
    @Default
    Unknown,
    Telephony,
    HardwareInsurance,
    All
}
