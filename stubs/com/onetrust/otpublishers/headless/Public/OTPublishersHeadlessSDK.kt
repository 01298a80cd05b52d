// Stands in for: the consent SDK's headless public API (OTPublishersHeadlessSDK, OTCallback,
// OTEventListener), which no registry reachable here serves. Only the members the app calls.
// Consent is kept on the device: no choice yet (-1) until the banner is answered, then 1 for
// "accept all" or 0 for "reject all", for every category.
package com.onetrust.otpublishers.headless.Public

import android.app.AlertDialog
import android.content.Context
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

interface OTCallback {
    fun onSuccess(response: OTResponse)
    fun onFailure(response: OTResponse)
}

/** The events the SDK reports while its banner and preference screens are used. */
abstract class OTEventListener {
    abstract fun allSDKViewsDismissed(value: String?)
    abstract fun onBannerClickedAcceptAll()
    abstract fun onBannerClickedRejectAll()
    abstract fun onHideBanner()
    abstract fun onHidePreferenceCenter()
    abstract fun onHideVendorList()
    abstract fun onPreferenceCenterAcceptAll()
    abstract fun onPreferenceCenterConfirmChoices()
    abstract fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consent: Int)
    abstract fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitimateInterest: Int)
    abstract fun onPreferenceCenterRejectAll()
    abstract fun onShowBanner(reason: OTUIDisplayReason?)
    abstract fun onShowPreferenceCenter(reason: OTUIDisplayReason?)
    abstract fun onShowVendorList()
    abstract fun onVendorConfirmChoices()
    abstract fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int)
    abstract fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitimateInterest: Int)
}

class OTPublishersHeadlessSDK(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<OTEventListener>()

    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: OTSdkParams?, callback: OTCallback) {
        callback.onSuccess(OTResponse("OTSuccessResponse", 200, "Consent data for $domainId ($languageCode) ready", null))
    }

    fun addEventListener(listener: OTEventListener) {
        listeners += listener
    }

    /** 1 consented, 0 not consented, -1 no choice made yet. */
    fun getConsentStatusForGroupId(groupId: String): Int = preferences.getInt(KEY_CONSENT, -1)

    fun shouldShowBanner(): Boolean = !preferences.contains(KEY_CONSENT)

    /** Asks for consent to every category at once, the way the banner's two buttons do. */
    fun showBannerUI(context: Context, configuration: OTConfiguration?) {
        val reason = OTUIDisplayReason("Banner shown on request")
        listeners.forEach { it.onShowBanner(reason) }
        AlertDialog.Builder(context)
            .setMessage("This app uses cookies and similar data for analytics.")
            .setCancelable(false)
            .setPositiveButton("Accept all") { _, _ -> answer(1) }
            .setNegativeButton("Reject all") { _, _ -> answer(0) }
            .show()
    }

    private fun answer(consent: Int) {
        preferences.edit().putInt(KEY_CONSENT, consent).apply()
        listeners.forEach {
            if (consent == 1) it.onBannerClickedAcceptAll() else it.onBannerClickedRejectAll()
            it.onHideBanner()
            it.allSDKViewsDismissed("banner")
        }
    }

    private companion object {
        const val KEY_CONSENT = "consent"
    }
}
