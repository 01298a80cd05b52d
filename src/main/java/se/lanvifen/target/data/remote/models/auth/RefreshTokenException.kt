/*
 * Wraps a message and an optional cause; isInvalidRefresh stays null unless given.
 */
package se.lanvifen.target.data.remote.models.auth

class RefreshTokenException(
    msg: String,
    t: Throwable? = null,
    val isInvalidRefresh: Boolean? = null
) : Exception(msg, t)
