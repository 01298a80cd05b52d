/*
 * WebView for account linking that runs JavaScript, with LinkAccountWebViewClient set as its
 * client, and an optional callback.
 */
package se.landetor.app.ui.login.link

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import id.LinkAccountWebViewClient
import jk.LinkAccountCallback

@SuppressLint("SetJavaScriptEnabled")
class LinkAccountWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs) {

    var callback: LinkAccountCallback? = null

    init {
        settings.javaScriptEnabled = true
        webViewClient = LinkAccountWebViewClient(this, 1)
    }

    /**
     * The query is cleared before the case-insensitive match, so a link such as
     * .../Authentication/bankidlinking?x=1 matches.
     */
    fun isBankIdLinkingUrl(uri: Uri) =
        uri.buildUpon().clearQuery().build().toString().contains(
            "/authentication/BankIdLinking",
            ignoreCase = true
        )
}
