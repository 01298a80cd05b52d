/*
 * Extends Throwable rather than Exception, so a catch (e: Exception) block does not catch it. The
 * message is optional.
 */
package se.lanvifen.target.data.exceptions

class MissingAccessTokenException(message: String? = null) : Throwable(message = message)
