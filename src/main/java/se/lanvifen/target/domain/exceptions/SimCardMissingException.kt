package se.lanvifen.target.domain.exceptions

/**
 * Thrown when the SIM card is missing.
 */
internal class SimCardMissingException(message: String, throwable: Throwable? = null) : Exception(message, throwable), FirebaseIgnoreLoggingException
