/*
 * Opens a URI string through Compose's URI handler and shares a local file through a system
 * chooser. OpenUri attempts the open once per string. On failure it calls errorFallback and, given
 * content and a non-empty string, shows a copy-URI dialog before rendering content. ShareFile
 * wraps the path in a FileProvider content URI for the chooser.
 */
package se.lanvifen.target.presentation.util

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.content.FileProvider
import timber.log.Timber
import java.io.File
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.T2Dialog

@Composable
fun String.OpenUri(content: (@Composable () -> Unit)? = null, errorFallback : @Composable ((e: Exception) -> Unit) = {}) {
    val uriHandler = LocalUriHandler.current
    // Keyed on the string, so the open runs once in first composition and again only for a new
    // string, not on every recomposition.
    val openError = remember(this) {
        try {
            uriHandler.openUri(this)
            null
        } catch (e: Exception) {
            Timber.e(LocalUriHandlerException(throwable = e),"Failed to OpenUri: $this")
            e
        }
    }
    if (openError != null) {
        errorFallback(openError)

        if(content == null || isEmpty()) return
        CopyUriToClipboardDialog(this, content)
        return
    }
    content?.invoke()
}

@Composable
private fun CopyUriToClipboardDialog(
    uri: String,
    content: @Composable () -> Unit = {}
) {
    // Confirming sets showDialog; once confirm or dismiss sets handleDialog, content replaces the
    // dialog.
    val showDialog = remember { mutableStateOf(false) }
    val handleDialog = remember { mutableStateOf(false) }

    if (showDialog.value) {
        PutIntoClipboard(uri)

        handleDialog.value = true
    }

    if (handleDialog.value) {
        content()
        return
    }

    val dialogModel = DialogModel.openUrlDialog(
        url = uri,
        onConfirm = { showDialog.value = true },
        onDismiss = { handleDialog.value = true }
    )
    T2Dialog(dialogModel)
}


@Composable
fun String.ShareFile(
    shareTitle: String,
    mimeType: String = "application/*",
    subject: String? = null,
    text: String? = null
) {
    val context = LocalContext.current
    val file = File(this)
    // The authority must match a provider declared as the package name plus .fileprovider, or
    // getUriForFile throws.
    val fileUri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        putExtra(Intent.EXTRA_STREAM, fileUri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
        if (text != null) putExtra(Intent.EXTRA_TEXT, text)
    }
    // Keyed on the path, so the chooser launches once per path rather than on every recomposition.
    LaunchedEffect(this) {
        context.startActivity(Intent.createChooser(shareIntent, shareTitle))
    }
}
