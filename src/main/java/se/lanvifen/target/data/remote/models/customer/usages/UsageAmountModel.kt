/*
 * A usage amount tagged with its unit and region, where any field may be null.
 */
package se.lanvifen.target.data.remote.models.customer.usages

data class UsageAmountModel(
    val value: Long?,
    val unit: Unit?,
    val usageRegion: UsageRegion?,
) {
    enum class Unit {
        SEC,
        BYTES,
        ST
    }

    enum class UsageRegion {
        SWEDEN,
        EU,
        OTHER
    }
}
