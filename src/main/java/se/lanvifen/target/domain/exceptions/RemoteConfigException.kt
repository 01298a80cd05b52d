/*
 * A remote config failure that Crashlytics skips through the marker interface.
 */
package se.lanvifen.target.domain.exceptions

internal class RemoteConfigException(message: String, throwable: Throwable? = null) :
    Throwable(message, throwable), FirebaseIgnoreLoggingException
