// Stands in for MiAActivity of the Nets in-app payment SDK (eu.nets.mia), which no registry here
// serves: the checkout activity that IntentBuilder.toNetsIntent starts. It shows the checkout page
// of the "BUNDLE_PAYMENT_INFO" extra (mia.ParcelableData: payment id, checkout, return and cancel
// address) and finishes with RESULT_OK on the return address, RESULT_CANCELED on the cancel address
// or on back.
package eu.nets.mia.webview

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import mia.ParcelableData

class MiAActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_PAYMENT_INFO", ParcelableData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("BUNDLE_PAYMENT_INFO")
        }
        if (info == null) {
            setResult(RESULT_CANCELED)
            finish()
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
                        setResult(RESULT_OK)
                        finish()
                        true
                    }
                    cancelUrl != null && url.startsWith(cancelUrl) -> {
                        setResult(RESULT_CANCELED)
                        finish()
                        true
                    }
                    else -> false
                }
            }
        }
        setContentView(webView)
        webView.loadUrl(info.value)
    }
}
