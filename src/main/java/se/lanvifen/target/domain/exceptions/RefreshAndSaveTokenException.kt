package se.lanvifen.target.domain.exceptions

/**
 * Thrown when a token can't be refreshed and saved.
 */
internal class RefreshAndSaveTokenException(message: String, throwable: Throwable? = null) :
    Exception(message, throwable), FirebaseIgnoreLoggingException
