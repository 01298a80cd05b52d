/*
 * Declares the developer-settings contract: one read-write Boolean switch per mocked area, plus
 * avoEnabled, a nullable login state and a nullable call-history number. Feature flags and debug
 * types are reached through methods keyed by their types, not through properties.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.domain.use_case.developer_settings.DebugType
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag

interface DeveloperSettingsRepository {
    var mockedESim: Boolean
    var mockedEngagement: Boolean
    var mockedInvoices: Boolean
    var mockedPayments: Boolean
    var mockedRefill: Boolean
    var mockedProductSettings: Boolean
    var mockedDuo: Boolean
    var mockedSettings: Boolean
    var mockedSubscription: Boolean
    var mockedBalances: Boolean
    var mockedCart: Boolean
    var mockedOrder: Boolean
    var mockedRoaming: Boolean
    var mockedBanners: Boolean
    var mockedUsages: Boolean
    var mockedCampaigns: Boolean
    var mockedOrderStatus: Boolean
    var mockedDeepLink: Boolean
    var mockedProductLinker: Boolean
    var mockedLoyalty: Boolean
    var mockedLoggedOut: Boolean
    var mockedBankId: Boolean
    var mockedSwish: Boolean
    var avoEnabled: Boolean
    /**
     * This is the only non-Boolean switch, so null is available as a value distinct from any
     * number.
     */
    var mockedCallHistoryPhoneNumber: String?

    var isLoggedIn: Boolean?
    fun isFeatureFlagEnabled(featureFlag: FeatureFlag): Boolean
    /**
     * Only feature flags have a setter here, and it pairs with isFeatureFlagEnabled; debug types
     * can only be read.
     */
    fun setFeatureFlagEnabled(featureFlag: FeatureFlag, enabled: Boolean)
    fun isDebugTypeEnabled(debugType: DebugType): Boolean

    /**
     * Mocked has one Boolean field for each of the 23 mocked properties above. It omits avoEnabled
     * and the call-history number, and lists the fields in a different order. Because every field
     * is Boolean, swapped positional arguments still compile, so named arguments keep them
     * aligned.
     */
    data class Mocked(
        val eSIM: Boolean,
        val engagement: Boolean,
        val invoices: Boolean,
        val payments: Boolean,
        val refill: Boolean,
        val settings: Boolean,
        val productSettings: Boolean,
        val subscription: Boolean,
        val balances: Boolean,
        val cart: Boolean,
        val order: Boolean,
        val roaming: Boolean,
        val banners: Boolean,
        val usages: Boolean,
        val campaigns: Boolean,
        val orderStatus: Boolean,
        val deepLink: Boolean,
        val productLinker: Boolean,
        val bankId: Boolean,
        val swish: Boolean,
        val loyalty: Boolean,
        val loggedOut: Boolean,
        val duo: Boolean
    )
}
