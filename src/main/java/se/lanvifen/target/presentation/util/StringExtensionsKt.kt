/*
 * String and Uri helpers for display and external links: a dash placeholder, BankID links,
 * autostart-token reading, web URL normalisation and conditional uppercasing.
 */
@file:JvmName("StringExtensionsKt")

package se.lanvifen.target.presentation.util

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String?.orDash(): String {
    // Null and "" both become "-", but a blank string such as "  " is returned as is.
    if (isNullOrEmpty()) return "-"
    return this
}

fun String.toBankIdIntent(redirect: String? = null): Intent {
    val autoStartToken = this
    val escapedUrl = if (redirect != null) {
        val redirectUrl = redirect.toUri()
        // The redirect is percent-encoded as a single query value, and a null redirect becomes the
        // literal text "null". The token itself is inserted unencoded.
        Uri.encode(redirectUrl.toString())
    } else {
        "null"
    }
    val uri = "https://app.bankid.com/?autostarttoken=$autoStartToken&redirect=${escapedUrl}".toUri()

    return Intent().apply {
        action = Intent.ACTION_VIEW
        data = uri
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}

fun String.toBankIdUri(): Uri {
    return this.toUri()
}

/**
 * The BankID autostart token of a BankID link, e.g. "abc" for
 * "https://app.bankid.com/?autostarttoken=abc&redirect=null"; null when the link has none.
 */
fun Uri.toAutoStartToken(): String? {
    return getQueryParameter("autostarttoken")?.takeIf { it.isNotEmpty() }
}

@OptIn(ExperimentalContracts::class)
fun String?.toWebUrl(): String? {
    contract {
        // Lets callers smart-cast the receiver to non-null once a non-null result comes back.
        returnsNotNull() implies (this@toWebUrl != null)
    }

    if(isNullOrBlank()) {
        return null
    }

    return if(startsWith("https://") || startsWith("http://")) this else "https://$this"
}

fun String.uppercase(apply: Boolean, locale: Locale = Locale.getDefault()): String {
    return if (apply) this.uppercase(locale) else this
}
