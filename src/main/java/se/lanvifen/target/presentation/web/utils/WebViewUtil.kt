/*
 * Returns true only when a non-null url contains the lowercase substring "bankid".
 */
package se.lanvifen.target.presentation.web.utils

object WebViewUtil {
    fun isBankIDUrl(url: String?): Boolean = url?.contains("bankid") == true
}
