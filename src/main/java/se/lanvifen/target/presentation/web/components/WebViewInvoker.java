/*
 * On each invoke, returns the result of a function applied to the held WebView, chosen by classId:
 * 0 calls T2WebViewKt.asWebView, and every other value calls passThroughWebView on the nested
 * Kotlin class.
 */
package se.lanvifen.target.presentation.web.components;

import android.webkit.WebView;

import nk.a_2;

public final class WebViewInvoker implements a_2 {
    public final int classId;
    public final WebView webView;

    public WebViewInvoker(WebView webView, int classId) {
        this.classId = classId;
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return T2WebViewKt.asWebView(this.webView);
            default:
                return T2WebViewKt$T2WebView$1$1$1$1.passThroughWebView(this.webView);
        }
    }
}
