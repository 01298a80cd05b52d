package se.lanvifen.target.data.remote.models.duo.exceptions

/**
 * Raised when no Duo is found for the number asked about.
 */
object NoDuoException : Throwable("No Duo found")
