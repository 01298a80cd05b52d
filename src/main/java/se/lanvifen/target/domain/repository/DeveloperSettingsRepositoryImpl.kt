/*
 * Stores developer and debug settings in the device SharedPreferences supplied by
 * TargetPreferences, with one key per setting. Each mocked-backend switch reads its stored Boolean
 * and falls back to the matching value of the injected Mocked defaults when its key has never been
 * written, so a fresh install follows Mocked until a developer overrides a switch. Feature flags
 * share one key namespace built from a fixed prefix plus the enum constant name, and debug types
 * are resolved onto those flags. Nothing is cached in memory: every getter reads the preferences
 * again and every setter writes through a core-ktx edit block.
 */
package se.lanvifen.target.domain.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.DeveloperSettingsRepository
import se.lanvifen.target.domain.use_case.developer_settings.DebugType
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag

/**
 * mocked is only consulted when a key is absent, so once a switch has been written, changing the
 * Mocked values no longer affects that switch on that device.
 */
class DeveloperSettingsRepositoryImpl(
    private val mocked: DeveloperSettingsRepository.Mocked,
    private val targetPreferences: TargetPreferences
) : DeveloperSettingsRepository {

    // null when no value has been stored; setting null removes the stored value
    override var isLoggedIn: Boolean?
        get() = if (sharedPreferences.contains("isLoggedIn")) {
            // The false default is never returned here because contains() was checked first; that
            // check is the only thing that tells a stored false apart from a missing key.
            sharedPreferences.getBoolean("isLoggedIn", false)
        } else null
        set(value) {
            if (value == null) {
                // Removing the key rather than storing false is what lets the getter report null
                // again afterwards.
                sharedPreferences.edit {
                    remove("isLoggedIn")
                }
            } else {
                sharedPreferences.edit {
                    putBoolean("isLoggedIn", value)
                }
            }
        }

    /**
     * Fetched from TargetPreferences on every access rather than held in a field, so reads and
     * writes always use whatever devicePrefs returns at that moment; having no backing field, it
     * can be declared after isLoggedIn.
     */
    private val sharedPreferences: SharedPreferences
        get() = targetPreferences.devicePrefs

    override var mockedBankId: Boolean
        set(value) {
        // The core-ktx edit block applies asynchronously by default, so the in-memory value
        // changes at once while the disk write may finish later.
        sharedPreferences.edit { putBoolean("mocked_bankid", value) }
    }

        get() {
        // Example: with mocked.bankId true and no mocked_bankid key this returns true; after
        // setting false it returns false whatever mocked.bankId says.
        return sharedPreferences.getBoolean("mocked_bankid", mocked.bankId)
    }

    override var mockedLoyalty: Boolean
        set(value) {
        // The stored key is mocked_reward and is not derived from the property name; renaming the
        // key string would orphan values already saved on devices.
        sharedPreferences.edit { putBoolean("mocked_reward", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_reward", mocked.loyalty)
    }

    override var mockedCart: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_cart", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_cart", mocked.cart)
    }

    override var mockedDeepLink: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_deeplink", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_deeplink", mocked.deepLink)
    }

    override var mockedDuo: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_duo", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_duo", mocked.duo)
    }

    override var mockedProductLinker: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_product_linker", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_product_linker", mocked.productLinker)
    }

    override var mockedRoaming: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_roaming", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_roaming", mocked.roaming)
    }

    override var mockedBanners: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_banners", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_banners", mocked.banners)
    }

    override var mockedInvoices: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_invoices", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_invoices", mocked.invoices)
    }

    override var mockedOrder: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_order", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_order", mocked.order)
    }

    override var mockedPayments: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_payments", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_payments", mocked.payments)
    }

    override var mockedSettings: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_settings", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_settings", mocked.settings)
    }

    override var mockedEngagement: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_engagement", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_engagement", mocked.engagement)
    }

    override var mockedCampaigns: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_campaigns", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_campaigns", mocked.campaigns)
    }

    override var mockedESim: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_esim", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_esim", mocked.eSIM)
    }

    override var mockedBalances: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_balances", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_balances", mocked.balances)
    }

    override var mockedLoggedOut: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_logged_out", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_logged_out", mocked.loggedOut)
    }

    override var mockedOrderStatus: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_order_status", value) }
    }

        get() {
        return sharedPreferences.getBoolean("mocked_order_status", mocked.orderStatus)
    }

    override var mockedProductSettings: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_product_settings", value) }
    }
        get() {
        return sharedPreferences.getBoolean("mocked_product_settings", mocked.productSettings)
    }

    override var mockedSwish: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_swish", value) }
    }
        get() {
        return sharedPreferences.getBoolean("mocked_swish", mocked.swish)
    }

    override var mockedRefill: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_refill", value) }
    }
        get() {
        return sharedPreferences.getBoolean("mocked_refill", mocked.refill)
    }

    override var mockedSubscription: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_subscription", value) }
    }
        get() {
        return sharedPreferences.getBoolean("mocked_subscription", mocked.subscription)
    }

    override var mockedUsages: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("mocked_usages", value) }
    }
        get() {
        return sharedPreferences.getBoolean("mocked_usages", mocked.usages)
    }

    override var avoEnabled: Boolean
        set(value) {
        sharedPreferences.edit { putBoolean("avo_enabled", value) }
    }
        get() {
        // Unlike the mocked switches this has no Mocked fallback and reads as false until it is
        // written.
        return sharedPreferences.getBoolean("avo_enabled", false)
    }

    override var mockedCallHistoryPhoneNumber: String?
        set(value) {
        // Android treats putString with a null value as removing the key, so assigning null makes
        // the getter fall back to its null default again.
        sharedPreferences.edit { putString("mocked_call_history_phone_number", value) }
    }
        get() {
        return sharedPreferences.getString("mocked_call_history_phone_number", null)
    }

    // The detailed balance debug type is the DETAILED_BALANCES flag that UpdateDebugTypeEnabledUseCase sets.
    override fun isDebugTypeEnabled(debugType: DebugType): Boolean = when (debugType) {
        // The when is an expression and must be exhaustive, so adding a DebugType constant
        // requires a new branch here; no separate key is stored for the debug type itself.
        DebugType.DETAILED_BALANCE -> isFeatureFlagEnabled(FeatureFlag.DETAILED_BALANCES)
    }

    override fun isFeatureFlagEnabled(featureFlag: FeatureFlag): Boolean {
        // The key is the prefix followed by the enum constant name, so DETAILED_BALANCES is stored
        // as debug_feature_flag_DETAILED_BALANCES; renaming a constant loses its saved value, and
        // an unset flag reads as false.
        return sharedPreferences.getBoolean("$KEY_FEATURE_FLAG${featureFlag.name}", false)
    }

    override fun setFeatureFlagEnabled(featureFlag: FeatureFlag, enabled: Boolean) {
        // Builds the key exactly as isFeatureFlagEnabled does; the two must change together or
        // writes become invisible to reads.
        sharedPreferences.edit { putBoolean("$KEY_FEATURE_FLAG${featureFlag.name}", enabled) }
    }


    companion object {
        /**
         * Changing this prefix hides every flag value already stored under the old prefix.
         */
        const val KEY_FEATURE_FLAG = "debug_feature_flag_"
    }
}
