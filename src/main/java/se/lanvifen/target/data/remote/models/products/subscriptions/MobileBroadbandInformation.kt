/*
 * Holds mobile broadband subscription details with the same nullable fields as the fixed broadband
 * model.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import java.util.Date

data class MobileBroadbandInformation(
    val subscriptionType: String?,
    val downSpeed: String?,
    val upSpeed: String?,
    val startDate: Date?,
    val noticePeriod: String?,
    val bindingEndDate: Date?
)
