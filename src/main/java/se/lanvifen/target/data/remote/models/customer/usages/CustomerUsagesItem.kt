/*
 * Holds the data volumes for one number, split into Sweden, EU and other regions.
 */
package se.lanvifen.target.data.remote.models.customer.usages

data class CustomerUsagesItem(
    val msisdn: String?,
    val dataVolumeSweden: UsageAmountModel?,
    val dataVolumeEu: UsageAmountModel?,
    val dataVolumeOther: UsageAmountModel?
)
