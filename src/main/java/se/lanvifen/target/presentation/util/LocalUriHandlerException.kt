/*
 * A Throwable that carries an optional message and cause, both defaulting to null.
 */
package se.lanvifen.target.presentation.util

class LocalUriHandlerException(message: String? = null, throwable: Throwable? = null) : Throwable(message, throwable)
