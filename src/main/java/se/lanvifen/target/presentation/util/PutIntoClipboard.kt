package se.lanvifen.target.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Puts [text] on the system clipboard as plain text.
 */
@Suppress("DEPRECATION")
@Composable
fun PutIntoClipboard(text: String) {
    LocalClipboardManager.current.setText(AnnotatedString(text))
}
