/*
 * Message-carrying exception that also implements FirebaseIgnoreLoggingException, overriding
 * nothing from it.
 */
package se.lanvifen.target.domain.repository.brand.exceptions

import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

class ClientTypeNotSupportedException(message: String) : Exception(message), FirebaseIgnoreLoggingException
