package se.lanvifen.target.domain.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.DeveloperSettingsRepository
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag

/**
 * Keeps developer toggles in targetPreferences.devicePrefs. Each mocked getter falls back to the
 * injected Mocked default until a value has been stored, so a stored false overrides a default of
 * true until that key is removed.
 */
class DeveloperSettingsRepositoryImpl(
    private val mocked: DeveloperSettingsRepository.Mocked,
    private val targetPreferences: TargetPreferences
) : DeveloperSettingsRepository {

    // null when no value has been stored; setting null removes the stored value
    override var isLoggedIn: Boolean?
        get() = if (sharedPreferences.contains("isLoggedIn")) {
            // The false fallback is never returned, because contains was checked first; an absent
            // key yields null instead.
            sharedPreferences.getBoolean("isLoggedIn", false)
        } else null
        set(value) {
            if (value == null) {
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
     * This is a getter, so devicePrefs is read again on every access. Reads and writes always go
     * to whatever instance it returns at that moment.
     */
    private val sharedPreferences: SharedPreferences
        get() = targetPreferences.devicePrefs

    override fun setMockedBankId(value: Boolean) {
        // The core-ktx edit block applies rather than commits by default. The write reaches disk
        // asynchronously, but later reads through the same SharedPreferences see it at once.
        sharedPreferences.edit { putBoolean("mocked_bankid", value) }
    }

    override fun getMockedBankId(): Boolean {
        // Example: if mocked.bankId is true and nothing was stored, this returns true; after
        // setMockedBankId(false) it returns false. Every other mocked getter follows the same
        // pattern with its own key.
        return sharedPreferences.getBoolean("mocked_bankid", mocked.bankId)
    }

    override fun setMockedLoyalty(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_reward", value) }
    }

    override fun getMockedLoyalty(): Boolean {
        return sharedPreferences.getBoolean("mocked_reward", mocked.loyalty)
    }

    override fun setMockedCart(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_cart", value) }
    }

    override fun getMockedCart(): Boolean {
        return sharedPreferences.getBoolean("mocked_cart", mocked.cart)
    }

    override fun setMockedDeepLink(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_deeplink", value) }
    }

    override fun getMockedDeepLink(): Boolean {
        return sharedPreferences.getBoolean("mocked_deeplink", mocked.deepLink)
    }

    override fun setMockedDuo(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_duo", value) }
    }

    override fun getMockedDuo(): Boolean {
        return sharedPreferences.getBoolean("mocked_duo", mocked.duo)
    }

    override fun setMockedProductLinker(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_product_linker", value) }
    }

    override fun getMockedProductLinker(): Boolean {
        return sharedPreferences.getBoolean("mocked_product_linker", mocked.productLinker)
    }

    override fun setMockedRoaming(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_roaming", value) }
    }

    override fun getMockedRoaming(): Boolean {
        return sharedPreferences.getBoolean("mocked_roaming", mocked.roaming)
    }

    override fun setMockedBanners(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_banners", value) }
    }

    override fun getMockedBanners(): Boolean {
        return sharedPreferences.getBoolean("mocked_banners", mocked.banners)
    }

    override fun setMockedInvoices(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_invoices", value) }
    }

    override fun getMockedInvoices(): Boolean {
        return sharedPreferences.getBoolean("mocked_invoices", mocked.invoices)
    }

    override fun setMockedOrder(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_order", value) }
    }

    override fun getMockedOrder(): Boolean {
        return sharedPreferences.getBoolean("mocked_order", mocked.order)
    }

    override fun setMockedPayments(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_payments", value) }
    }

    override fun getMockedPayments(): Boolean {
        return sharedPreferences.getBoolean("mocked_payments", mocked.payments)
    }

    override fun setMockedSettings(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_settings", value) }
    }

    override fun getMockedSettings(): Boolean {
        return sharedPreferences.getBoolean("mocked_settings", mocked.settings)
    }

    override fun setMockedEngagement(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_engagement", value) }
    }

    override fun getMockedEngagement(): Boolean {
        return sharedPreferences.getBoolean("mocked_engagement", mocked.engagement)
    }

    override fun setMockedCampaigns(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_campaigns", value) }
    }

    override fun getMockedCampaigns(): Boolean {
        return sharedPreferences.getBoolean("mocked_campaigns", mocked.campaigns)
    }

    override fun setMockedESim(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_esim", value) }
    }

    override fun getMockedESim(): Boolean {
        return sharedPreferences.getBoolean("mocked_esim", mocked.eSIM)
    }

    override fun setMockedBalances(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_balances", value) }
    }

    override fun getMockedBalances(): Boolean {
        return sharedPreferences.getBoolean("mocked_balances", mocked.balances)
    }

    override fun setMockedLoggedOut(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_logged_out", value) }
    }

    override fun getMockedLoggedOut(): Boolean {
        return sharedPreferences.getBoolean("mocked_logged_out", mocked.loggedOut)
    }

    override fun setMockedOrderStatus(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_order_status", value) }
    }

    override fun getMockedOrderStatus(): Boolean {
        return sharedPreferences.getBoolean("mocked_order_status", mocked.orderStatus)
    }

    override fun setMockedProductSettings(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_product_settings", value) }
    }
    override fun getMockedProductSettings(): Boolean {
        return sharedPreferences.getBoolean("mocked_product_settings", mocked.productSettings)
    }

    override fun setMockedSwish(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_swish", value) }
    }
    override fun getMockedSwish(): Boolean {
        return sharedPreferences.getBoolean("mocked_swish", mocked.swish)
    }

    override fun setMockedRefill(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_refill", value) }
    }
    override fun getMockedRefill(): Boolean {
        return sharedPreferences.getBoolean("mocked_refill", mocked.refill)
    }

    override fun setMockedSubscription(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_subscription", value) }
    }
    override fun getMockedSubscription(): Boolean {
        return sharedPreferences.getBoolean("mocked_subscription", mocked.subscription)
    }

    override fun setMockedUsages(value: Boolean) {
        sharedPreferences.edit { putBoolean("mocked_usages", value) }
    }
    override fun getMockedUsages(): Boolean {
        return sharedPreferences.getBoolean("mocked_usages", mocked.usages)
    }

    override fun isFeatureFlagEnabled(featureFlag: FeatureFlag): Boolean {
        // The key is the prefix plus the enum constant name, so a flag named X is stored as
        // "debug_feature_flag_X". Renaming a constant orphans its stored value and it reads false
        // again. Unlike the mocked toggles, the default here is always false.
        return sharedPreferences.getBoolean("$KEY_FEATURE_FLAG${featureFlag.name}", false)
    }

    override fun setFeatureFlagEnabled(featureFlag: FeatureFlag, enabled: Boolean) {
        sharedPreferences.edit { putBoolean("$KEY_FEATURE_FLAG${featureFlag.name}", enabled) }
    }


    companion object {
        /**
         * The reader and the writer share this prefix. Changing it makes every previously stored
         * flag read as false.
         */
        const val KEY_FEATURE_FLAG = "debug_feature_flag_"
    }
}
