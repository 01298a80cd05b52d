package se.lanvifen.target.data.util

import B5.h_2

import F5.m_2
import F5.u_2
import F5.v_2

import android.util.Log

import jb.a_2

class CrashlyticsTree : a_2.a_3() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Breadcrumb log entry, timestamped relative to the crash reporter's start time
        val crashlytics = h_2.a()
        // Every priority, including debug, becomes a breadcrumb, so the text is sanitized first.
        val sanitized = GdprSanitizer.sanitize("$tag: $message")
        val core = crashlytics.a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.a(u_2(controller, elapsed, sanitized))

        // Only INFO and above with a throwable become non-fatal reports; ignore-marked exceptions
        // are skipped even when wrapped as a cause.
        if (priority >= Log.INFO && t != null && !t.shouldIgnoreFirebaseRecord()) {
            // Non-fatal report of the throwable on the reporter's background worker
            val errorController = h_2.a().a.g
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val worker = errorController.e
            worker.a(m_2(v_2(errorController, timestamp, t, thread)))
        }
    }
}
