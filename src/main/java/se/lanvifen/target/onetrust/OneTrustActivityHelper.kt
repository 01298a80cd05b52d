/*
 * Wraps a OneTrust headless SDK instance for one activity. It registers event listeners that
 * forward to lambdas, builds callbacks and SDK params, and builds a UI configuration with a custom
 * font. It also shows the consent banner. The one-lambda addEvent merges the consent-changing
 * events into a single notification, while the full overload gives each event its own handler.
 */
package se.lanvifen.target.onetrust

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import timber.log.Timber
import org.json.JSONObject

internal class OneTrustActivityHelper(private val context: FragmentActivity, private val headlessSdk: OTPublishersHeadlessSDK) {

    /**
     * Each call registers another listener with the SDK. Every lambda defaults to a no-op, so
     * callers pass only the events they need.
     */
    fun addEvent(
            onPreferenceCenterPurposeConsentChanged: (String?, Int) -> Unit = { _, _ -> },
            onBannerClickedAcceptAll: () -> Unit = {},
            onBannerClickedRejectAll: () -> Unit = {},
            onPreferenceCenterConfirmChoices: () -> Unit = {},
            allSDKViewsDismissed: () -> Unit = {}
    ) {
        // loggingEnabled is left at its default false, so this listener logs nothing.
        T2OneTrustEventListener(
                onPreferenceCenterPurposeConsentChanged = onPreferenceCenterPurposeConsentChanged,
                onBannerClickedAcceptAll = onBannerClickedAcceptAll,
                onBannerClickedRejectAll = onBannerClickedRejectAll,
                onPreferenceCenterConfirmChoices = onPreferenceCenterConfirmChoices,
                allSDKViewsDismissed = allSDKViewsDismissed
        ).let { headlessSdk.addEventListener(it) }
    }

    /**
     * Runs [onConsentUpdated] whenever the user's answer may have changed the consent: a purpose
     * toggled, the banner's accept or reject, or the preference center's confirm.
     */
    fun addEvent(onConsentUpdated: () -> Any) = addEvent(
            onPreferenceCenterPurposeConsentChanged = { _, _ -> onConsentUpdated() },
            onBannerClickedAcceptAll = { onConsentUpdated() },
            onBannerClickedRejectAll = { onConsentUpdated() },
            onPreferenceCenterConfirmChoices = { onConsentUpdated() }
    )

    /**
     * Failures are logged by T2OneTrustCallback before reaching onFailure, and both lambdas
     * default to doing nothing.
     */
    fun createCallback(
            onSuccess: (OTResponse) -> Unit = {},
            onFailure: (OTResponse) -> Unit = {},
    ): OTCallback = T2OneTrustCallback(onSuccess, onFailure)

    /**
     * The UX params come from an empty JSON object, so no UX overrides are passed to the SDK.
     */
    fun createOTSdkParams(): OTSdkParams =
        OTUXParams.OTUXParamsBuilder.newInstance().setUXParams(JSONObject()).build()
            .let { OTSdkParams.SdkParamsBuilder().setOTUXParams(it).build() }

    /**
     * If getFont returns null, the builder is built without the "ot-font" typeface.
     */
    fun getOTConfiguration(fontRes: Int): OTConfiguration = OTConfiguration.OTConfigurationBuilder.newInstance().let { builder ->
        ResourcesCompat.getFont(context, fontRes)?.let { builder.addOTTypeFace("ot-font", it) } ?: builder
    }.build()

    /**
     * The OT configuration, including the font lookup, is rebuilt on every call that shows the
     * banner.
     */
    fun showBanner(fontRes: Int, force: Boolean = false) {
        // shouldShowBanner is evaluated first, so the SDK is still queried when force is true.
        // With force false, the banner appears only if the SDK says it should.
        if (headlessSdk.shouldShowBanner() || force) {
            Timber.d("showBanner")
            headlessSdk.showBannerUI(context, getOTConfiguration(fontRes))
        }
    }
}
