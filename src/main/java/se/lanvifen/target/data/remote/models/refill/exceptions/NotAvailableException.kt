/*
 * A Throwable with an optional message that also implements the FirebaseIgnoreLoggingException
 * marker interface.
 */
package se.lanvifen.target.data.remote.models.refill.exceptions

import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

class NotAvailableException(message: String? = null) : Throwable(message), FirebaseIgnoreLoggingException
