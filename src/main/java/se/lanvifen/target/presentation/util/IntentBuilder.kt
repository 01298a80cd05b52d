/*
 * Builds the intents that hand a payment or link to another app or screen: a checkout in
 * MiAActivity, a Swish payment request and a plain browser view. Nothing here starts them, so a
 * missing handler is left to callers such as NavigationUtils.
 */
package se.lanvifen.target.presentation.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import eu.nets.mia.webview.MiAActivity
import mia.ParcelableData
import se.lanvifen.target.data.util.extensions.getSwishPackageName

object IntentBuilder {
    fun toNetsIntent(
            context: Context,
            paymentId: String,
            checkoutUrl: String,
            returnUrl: String,
            cancelUrl: String
    ): Intent {
        val intent = Intent(context, MiAActivity::class.java)
        val bundle = Bundle()
        // All four values travel as one ParcelableData under a fixed key, which the receiving side
        // has to use as well.
        bundle.putParcelable("BUNDLE_PAYMENT_INFO", ParcelableData(paymentId,checkoutUrl,returnUrl,cancelUrl))
        intent.putExtras(bundle)
        return intent
    }

    fun toSwishIntent(context: Context, token: String, callbackUrl: String?): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            "swish://paymentrequest?token=$token&callbackurl=${callbackUrl ?: "null"}".toUri()
        ).apply {
            // Pinning the package keeps any other app from handling the request.
            `package` = context.getSwishPackageName()
        }
    }

    fun toBrowserIntent(url: String) = Intent(Intent.ACTION_VIEW, url.toUri())
}
