/*
 * Gives the three states that CollectResponse's status field can hold.
 */
package se.lanvifen.target.data.remote.models.bankid

enum class Status {
    PENDING,
    COMPLETE,
    FAILED,
}
