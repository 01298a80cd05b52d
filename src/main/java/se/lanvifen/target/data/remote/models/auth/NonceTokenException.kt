/*
 * Plain exception that passes its message and optional cause to Exception.
 */
package se.lanvifen.target.data.remote.models.auth

class NonceTokenException(
    msg: String,
    t: Throwable? = null
) : Exception(msg, t)
