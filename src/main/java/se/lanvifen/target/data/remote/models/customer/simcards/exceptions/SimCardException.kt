/*
 * Defines a closed set of SIM card failure cases, each a singleton object, so callers can match
 * them exhaustively with when.
 */
package se.lanvifen.target.data.remote.models.customer.simcards.exceptions

sealed class SimCardException : Exception() {
    object AddressMissing : SimCardException()
    object InstallationFailed : SimCardException()
    object MissingData : SimCardException()
    object OrderFailed : SimCardException()
}
