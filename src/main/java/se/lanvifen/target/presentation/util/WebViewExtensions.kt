package se.lanvifen.target.presentation.util

import android.webkit.WebView

/**
 * Removes the Kindly chat widget that a loaded page embeds: the elements whose id starts with
 * "kindly-chat".
 */
fun WebView.removeKindlyChatNode() {
    evaluateJavascript(
        "document.querySelectorAll('[id^=\"kindly-chat\"]').forEach(function (node) { node.remove(); });",
        null
    )
}
