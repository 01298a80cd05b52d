/*
 * Describes a conversion scheduled for one engagement's product and number; when no date is
 * passed, the date is the time the object is constructed.
 */
package se.lanvifen.target.data.remote.models.customer.engagements.extra

import java.util.Date

data class PlannedChange(
    val engagementId: String,
    val productName: String,
    val msisdn: String,
    val conversionType: Type,
    val date: Date = Date(),
) {
    enum class Type {
        PREPAID_TO_POSTPAID,
        UPGRADE,
        DOWNGRADE,
        UNKNOWN,
    }
}
