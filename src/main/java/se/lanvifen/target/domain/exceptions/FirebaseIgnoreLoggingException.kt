package se.lanvifen.target.domain.exceptions

/**
 * Can be used in exceptions to indicate that they should not be logged to Firebase.
 */
internal interface FirebaseIgnoreLoggingException
