/*
 * Carries out OneTrust consent tasks and activity tasks for the main activity, picked by id. Ids 1
 * and 2 build the consent SDK and its helper. Id 0 pushes the current consent state to the view
 * model. Id 3 restarts the activity. Any other id registers the consent listener and starts the
 * SDK. Ids 0 and 3, and the SDK start, all return Unit.
 */
package app.main

import android.content.Intent
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.util.Locale
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.data.util.LocaleUtil
import se.lanvifen.target.onetrust.ConsentCategory
import se.lanvifen.target.onetrust.OneTrustActivityHelper

class MainActivityAction(private val activity: LandetorMainActivity, val id: Int) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val consentMap =
                    ConsentCategory.entries.associateWith {
                        // A category counts as consented only when its status equals 1; any other
                        // status maps to false.
                        activity.oneTrustSdk.value.getConsentStatusForGroupId(it.id) == 1
                    }
                activity.viewModel.onOneTrustConsentUpdated(consentMap)
            }

            1 -> {
                return OTPublishersHeadlessSDK(activity)
            }

            2 -> {
                return OneTrustActivityHelper(activity, activity.oneTrustSdk.value)
            }

            3 -> {
                activity.finish()
                activity.startActivity(
                    Intent(activity, LandetorMainActivity::class.java).apply {
                        // Combining CLEAR_TASK with NEW_TASK leaves the new activity alone in a
                        // fresh task, so back does not lead to the finished instance.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("skipAnimation", true)
                    }
                )
            }

            else -> {
                val onInitialized = activity.viewModel::onConsentDialogInitialized
                val onFailed = activity.viewModel::onConsentDialogFailed
                val consentUpdated = MainActivityAction(activity, 0)
                val helper = activity.oneTrustHelper
                helper.value.addEvent(onConsentUpdated = consentUpdated)
                val languageTag = LocaleUtil.getLanguageTag(Locale.getDefault())
                // Both callbacks refresh consent first, so the view model gets the current map
                // before it hears of success or failure.
                activity.oneTrustSdk.value.startSDK(
                    "cdn.cookielaw.org",
                    "ONETRUST_DOMAIN_ID",
                    languageTag,
                    helper.value.createOTSdkParams(),
                    // Callbacks for a successful and a failed SDK start.
                    helper.value.createCallback(
                        { consentUpdated(); onInitialized() },
                        { consentUpdated(); onFailed() },
                    )
                )
            }
        }
        return Unit
    }
}
