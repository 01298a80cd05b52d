/*
 * Clears all cookies without a completion callback, then flushes them to storage.
 */
package se.lanvifen.target.presentation.util

import android.webkit.CookieManager

fun CookieManager.removeAllCookies() {
    removeAllCookies(null)
    flush()
}
