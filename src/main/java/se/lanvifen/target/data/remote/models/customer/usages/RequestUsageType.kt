/*
 * Traffic types accepted by the usageType query filter of call history.
 */
package se.lanvifen.target.data.remote.models.customer.usages

enum class RequestUsageType {
    SMS,
    MMS,
    CALL,
    OTHER,
    ALL
}
