package se.lanvifen.target.data.remote.models.customer.usages

/**
 * How value is read depends on unit (SEC, BYTES or ST); all fields may be null.
 */
internal data class UsageAmountModel(
    val value: Long?,
    val unit: Unit?,
    val usageRegion: UsageRegion?,
) {
    internal enum class Unit {
        SEC,
        BYTES,
        ST
    }

    internal enum class UsageRegion {
        SWEDEN,
        EU,
        OTHER
    }
}
