/*
 * Holds fixed broadband subscription details; speeds, dates and notice period are all nullable, so
 * callers must null-check them.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import java.util.Date

data class FixedBroadbandInformation(
    val subscriptionType: String?,
    val downSpeed: String?,
    val upSpeed: String?,
    val startDate: Date?,
    val noticePeriod: String?,
    val bindingEndDate: Date?
)
