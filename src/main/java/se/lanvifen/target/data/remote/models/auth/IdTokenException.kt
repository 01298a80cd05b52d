/*
 * Wraps a message and an optional cause; isExpired stays null unless given.
 */
package se.lanvifen.target.data.remote.models.auth

class IdTokenException(
    msg: String,
    t: Throwable? = null,
    val isExpired: Boolean? = null
) : Exception(msg, t)
