/*
 * Classifies subscriptions. Each constant carries a comma-separated field list, defaulting to two
 * fields, plus derived flags that decide where it may be shown. isAllowed is the base rule, and
 * isAllowedForSideMenu also admits EXTERNAL. isAllowedGlobally ORs the two, so it always equals
 * isAllowedForSideMenu.
 */
package se.landetor.app.model

import se.lanvifen.target.data.di.Default

enum class Subscription constructor(val fields: String = "simCardInfo,subscriptionInfo") {
    PREPAIDPHONE(fields = "simCardInfo,subscriptionInfo,latestRefillInfo,additionalServices,balancesOverview,RoamingInfo,RoamingBalances"),
    POSTPAIDPHONE(),
    PREPAIDBROADBAND(fields = "simCardInfo,subscriptionInfo,balancesOverview"),
    HYBRID(fields = "simCardInfo,subscriptionInfo,latestInvoice,additionalServices,deviceInfo,balancesOverview,RoamingInfo,RoamingBalances"),
    EXTERNAL(),
    @Default
    UNKNOWN();

    val isAllowedForSideMenu: Boolean
        get() = when (this) {
            EXTERNAL -> true
            else -> isAllowed
        }

    val isAllowed: Boolean
        get() = when (this) {
            PREPAIDPHONE -> true
            PREPAIDBROADBAND -> true
            HYBRID -> true
            POSTPAIDPHONE -> false
            EXTERNAL -> false
            UNKNOWN -> false
        }

    val isAllowedGlobally: Boolean
        get() = isAllowed || isAllowedForSideMenu

    /**
     * Only PREPAIDPHONE and HYBRID qualify. PREPAIDBROADBAND is allowed but excluded here.
     */
    val isSupportOfflineRefills: Boolean
        get() = this == PREPAIDPHONE || this == HYBRID
}
