package se.lanvifen.target.data.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.util.Log

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Breadcrumb log entry, timestamped relative to the crash reporter's start time
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Every priority, including debug, becomes a breadcrumb, so the text is sanitized first.
        val sanitized = GdprSanitizer.sanitize("$tag: $message")
        crashlytics.log(sanitized)

        // Only INFO and above with a throwable become non-fatal reports; ignore-marked exceptions
        // are skipped even when wrapped as a cause.
        if (priority >= Log.INFO && t != null && !t.shouldIgnoreFirebaseRecord()) {
            // Non-fatal report of the throwable on the reporter's background worker
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
