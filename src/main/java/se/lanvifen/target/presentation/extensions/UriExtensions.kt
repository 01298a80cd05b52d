/*
 * Adds fixed utm query parameters to http or https links opened in a web view, parsing strings
 * first.
 */
package se.lanvifen.target.presentation.extensions

import android.net.Uri

fun String.addUtmTagsToUriForWebView(): Uri {
  val uri = Uri.parse(this)
  return uri.addUtmTagsToUriForWebView()
}

fun Uri.addUtmTagsToUriForWebView(): Uri {
  val isUtmNotExisting = getQueryParameter("utm_source") == null
  // Other schemes, and links already carrying utm_source, are returned unchanged, so that tag is
  // never repeated.
  if ((scheme != "http" && scheme != "https") || !isUtmNotExisting) {
    return this
  }
  return buildUpon()
    .appendQueryParameter("utm_source", "app")
    .appendQueryParameter("utm_medium", "webview")
    .appendQueryParameter("utm_campaign", "android")
    .build()
}
