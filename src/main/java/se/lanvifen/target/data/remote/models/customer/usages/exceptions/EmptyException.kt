package se.lanvifen.target.data.remote.models.customer.usages.exceptions

/**
 * Raised when a usage request is asked for with nothing to ask about, such as no numbers.
 */
class EmptyException(message: String) : Throwable(message)
