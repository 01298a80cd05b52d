// Stands in for MiAActivity of the Nets in-app payment SDK (eu.nets.mia), which no registry here
// serves: the checkout activity that IntentBuilder.toNetsIntent starts. It shows the checkout page
// of the "BUNDLE_PAYMENT_INFO" extra (mia.ParcelableData: payment id, checkout, return and cancel
// address) and finishes with RESULT_OK and a mia.MiaResult under "BUNDLE_COMPLETE_RESULT": code 1
// (completed) when the page goes to the return address, 2 (cancelled) on the cancel address or on
// back, 3 (failed, with a MiaError) when the payment info is missing.
package eu.nets.mia.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.IntentCompat
import mia.MiaError
import mia.MiaResult
import mia.ParcelableData

class MiAActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = IntentCompat.getParcelableExtra(intent, "BUNDLE_PAYMENT_INFO", ParcelableData::class.java)
        if (info == null) {
            finishWith(MiaResult(3).apply { error = MiaError() })
            return
        }
        // ParcelableData holds (payment id, checkout url, return url, cancel url) by position.
        val returnUrl = info.label
        val cancelUrl = info.note
        val webView = WebView(this)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return when {
                    returnUrl != null && url.startsWith(returnUrl) -> {
                        finishWith(MiaResult(1))
                        true
                    }
                    cancelUrl != null && url.startsWith(cancelUrl) -> {
                        finishWith(MiaResult(2))
                        true
                    }
                    else -> false
                }
            }
        }
        setContentView(webView)
        webView.loadUrl(info.value)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(MiaResult(2))
    }

    private fun finishWith(result: MiaResult) {
        setResult(RESULT_OK, Intent().putExtra("BUNDLE_COMPLETE_RESULT", result))
        finish()
    }
}
