package se.lanvifen.target.data.remote.models.products.subscriptions

data class PostpaidInformation(
    val description: String?,
    val surf: String?,
    val foreignMinutes: String?,
    val speed: String?
) {
    // Splits surf into a leading number and the trailing text; null if it isn't exactly two space-separated parts.
    fun surfData(): Pair<Double, String>? {
        return try {
            // "10 GB" gives (10.0, "GB"); "10GB" or "10 GB x" gives null.
            surf?.split(" ")?.takeIf { it.size == 2 }?.let {
                Pair(it.first().toDouble(), it.last())
            }
        } catch (e: Throwable) {
            null
        }
    }
}
