/*
 * Adapts two lambdas to the OneTrust OTCallback interface, as built by
 * OneTrustActivityHelper.createCallback. Failures are logged with their response before being
 * forwarded, and successes are forwarded without logging.
 */
package se.lanvifen.target.onetrust

import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import timber.log.Timber

class T2OneTrustCallback(
        private val onSuccessCallback: (OTResponse) -> Unit = {},
        private val onFailureCallback: (OTResponse) -> Unit = {}
) : OTCallback {

    override fun onFailure(response: OTResponse) {
        Timber.d("headlessSdk.startSDK.onFailure: $response")
        onFailureCallback(response)
    }

    override fun onSuccess(response: OTResponse) {
        onSuccessCallback(response)
    }
}
