/*
 * Forwards every Timber log line to Crashlytics as a breadcrumb after passing it through
 * GdprSanitizer. The attached throwable is recorded as a non-fatal only at INFO priority or
 * higher, and only if neither it nor any cause is a connect, unknown-host or marker-interface
 * exception. The cause checks recurse through cause, so a wrapped exception is filtered the same
 * as a bare one.
 */
package se.lanvifen.target.data.util.timber

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.net.ConnectException
import java.net.UnknownHostException
import se.lanvifen.target.data.util.GdprSanitizer
import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException
import timber.log.Timber

/**
 * Timber tree for logging to Firebase Crashlytics.
 */
internal class CrashlyticsTree : Timber.Tree() {

    /**
     * Network exceptions, including those found in the cause chain,
     * are excluded from logging to Crashlytics.
     */
    private val Throwable.isConnectException: Boolean
        get() = this is ConnectException || cause?.isConnectException == true

    private val Throwable.isUnknownHostException: Boolean
        get() = this is UnknownHostException || cause?.isUnknownHostException == true

    /**
     * Matches the marker interface at any depth of the cause chain, and the recursion stops when
     * cause is null.
     */
    private fun Throwable.shouldIgnoreFirebaseRecord(): Boolean =
        this is FirebaseIgnoreLoggingException || cause?.shouldIgnoreFirebaseRecord() == true

    private fun shouldRecordException(throwable: Throwable): Boolean {
        // Ignore network issues
        if (throwable.isUnknownHostException) return false
        if (throwable.isConnectException) return false
        if (throwable.shouldIgnoreFirebaseRecord()) return false
        return true
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val sanitizedMessage = GdprSanitizer.sanitize("$tag: $message")

        Firebase.crashlytics.log(sanitizedMessage)

        // Example: a WARN with an IOException caused by a ConnectException is kept as a breadcrumb
        // but not recorded, and a DEBUG call never records its throwable.
        if (priority >= Log.INFO && t != null && shouldRecordException(t)) {
            Firebase.crashlytics.recordException(t)
        }
    }
}
