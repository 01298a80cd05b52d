/*
 * Adapts OneTrust SDK UI events to a small set of lambdas. Every overridden event is logged
 * through Timber when loggingEnabled is set. Only five events reach a lambda: purpose consent
 * change, banner accept all, banner reject all, preference center confirm, and all views
 * dismissed. The rest only log. OneTrustActivityHelper.addEvent builds it without logging and
 * registers it with the SDK.
 */
package se.lanvifen.target.onetrust

import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import timber.log.Timber

class T2OneTrustEventListener(
        private val loggingEnabled: Boolean = false,
        private val onPreferenceCenterPurposeConsentChanged: (String?, Int) -> Unit = { _, _ -> },
        private val onBannerClickedAcceptAll: () -> Unit = {},
        private val onBannerClickedRejectAll: () -> Unit = {},
        private val onPreferenceCenterConfirmChoices: () -> Unit = {},
        private val allSDKViewsDismissed: () -> Unit = {}
): OTEventListener() {

    // Logging is switched per instance, and Timber still drops the message when no tree is
    // planted.
    private fun log(message: String) {
        if (loggingEnabled) Timber.d(message)
    }

    // The SDK's value is only logged, because the lambda takes no argument.
    override fun allSDKViewsDismissed(value: String?) {
        log("allSDKViewsDismissed: $value")
        allSDKViewsDismissed.invoke()
    }

    override fun onBannerClickedAcceptAll() {
        log("onBannerClickedAcceptAll")
        onBannerClickedAcceptAll.invoke()
    }

    override fun onBannerClickedRejectAll() {
        log("onBannerClickedRejectAll")
        onBannerClickedRejectAll.invoke()
    }

    override fun onHideBanner() {
        log("onHideBanner")
    }

    override fun onHidePreferenceCenter() {
        log("onHidePreferenceCenter")
    }

    override fun onHideVendorList() {
        log("onHideVendorList")
    }

    // Only logged: unlike the banner's accept all, this calls no lambda, so addEvent callers are
    // not notified by it.
    override fun onPreferenceCenterAcceptAll() {
        log("onPreferenceCenterAcceptAll")
    }

    override fun onPreferenceCenterConfirmChoices() {
        log("onPreferenceCenterConfirmChoices")
        onPreferenceCenterConfirmChoices.invoke()
    }

    // purposeId may be null and is forwarded unchanged, along with the SDK's integer consent
    // value.
    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consent: Int) {
        log("onPreferenceCenterPurposeConsentChanged: $purposeId, $consent")
        onPreferenceCenterPurposeConsentChanged.invoke(purposeId, consent)
    }

    // Legitimate interest changes are only logged, so they never trigger the consent lambda.
    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitimateInterest: Int) {
        log("onPreferenceCenterPurposeLegitimateInterestChanged: $purposeId, $legitimateInterest")
    }

    override fun onPreferenceCenterRejectAll() {
        log("onPreferenceCenterRejectAll")
    }

    override fun onShowBanner(reason: OTUIDisplayReason?) {
        log("onShowBanner: $reason")
    }

    override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
        log("onShowPreferenceCenter: $reason")
    }

    override fun onShowVendorList() {
        log("onShowVendorList")
    }

    override fun onVendorConfirmChoices() {
        log("onVendorConfirmChoices")
    }

    // Vendor-level changes are only logged, because no lambda covers vendors.
    override fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int) {
        log("onVendorListVendorConsentChanged: $vendorId, $consent")
    }

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitimateInterest: Int) {
        log("onVendorListVendorLegitimateInterestChanged: $vendorId, $legitimateInterest")
    }

}
