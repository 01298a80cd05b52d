/*
 * Opens external apps from the UI, such as BankID, a browser, Swish and a PDF viewer, and falls
 * back when no app handles the intent. Each opener reports failure differently. openBankIdApp logs
 * and calls onFailure, openInBrowser ignores it, and openSwish returns false. showPdf falls back
 * to a store search, which in turn falls back to a toast. Those two private helpers repost
 * themselves to the main looper when called from another thread, so the dialog and toast are
 * always shown on it.
 */
package se.lanvifen.target.presentation.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.appcompat.app.AlertDialog.Builder
import timber.log.Timber
import java.io.File
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.isBankIdAppInstalled
import se.lanvifen.target.data.util.extensions.isHuaweiBankIdAppInstalled

object NavigationUtils {
    fun isBankIdAppInstalled(context: Context): Boolean {
        // True when either the Huawei or the standard BankID app check passes.
        return context.isHuaweiBankIdAppInstalled() || context.isBankIdAppInstalled()
    }

    fun openBankIdApp(
        context: Context,
        bankIdToken: String,
        redirectUrl: String? = null,
        onFailure: () -> Unit = {}
    ) {
        // appendQueryParameter percent-encodes the token and redirect values.
        val uri = "https://app.bankid.com/".toUri().buildUpon()
            .appendQueryParameter("autostarttoken", bankIdToken)
            .appendQueryParameter("redirect", redirectUrl)
            .build()

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets this start from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = uri

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            onFailure()
        }
    }

    fun openInBrowser(context: Context, url: String) {
        try {
            context.startActivity(IntentBuilder.toBrowserIntent(url))
        } catch (e: ActivityNotFoundException) {
            // no app can open the url; ignored
        }
    }

    fun openSwish(
        context: Context,
        token: String,
        callbackUrl: String?
    ): Boolean {
        // runCatching turns any exception from starting the intent into false, not just a missing
        // handler.
        return runCatching {
            context.startActivity(IntentBuilder.toSwishIntent(context, token, callbackUrl))
        }.isSuccess
    }

    fun showPdf(context: Context, pdfFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared as "<packageName>.fileprovider", and a
        // file outside its configured paths makes getUriForFile throw, uncaught here.
        val uri = FileProvider.getUriForFile(
            context, context.packageName + ".fileprovider",
            pdfFile
        )
        intent.setDataAndType(uri, "application/pdf")
        // The read grant lets the viewer open the content URI, and NO_HISTORY keeps the viewer out
        // of the back stack.
        intent.flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            searchPlayStore(context, "pdf")
        }
    }

    private fun showInstallPdfSuggestion(context: Context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showInstallPdfSuggestion(context) }
            return
        }
        Toast.makeText(context, R.string.no_pdf_viewer_found, Toast.LENGTH_SHORT).show()
    }

    private fun searchPlayStore(context: Context, query: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { searchPlayStore(context, query) }
            return
        }
        // Html.escapeHtml escapes HTML-special characters only, so the query is not URL-encoded
        // before it is placed in the URI.
        val query = Html.escapeHtml(query)
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("market://search?q=$query")
            }
        // When a store app resolves, the user is asked first. Otherwise the direct start below
        // normally throws and ends in the toast.
        if (context.packageManager.resolveActivity(intent, 0) != null) {
            val dialogBuilder = Builder(context)
            dialogBuilder.setTitle(R.string.no_app_title)
            dialogBuilder.setMessage(R.string.no_app_description)
            dialogBuilder.setPositiveButton(R.string.no_app_search_playstore_button) { dialog, which ->
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showInstallPdfSuggestion(context)
                }
            }
            dialogBuilder.setNegativeButton(R.string.generic_action_cancel) { dialog, which ->
                dialog.dismiss()
            }
            dialogBuilder.create().show()
            return
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showInstallPdfSuggestion(context)
        }
    }
}
