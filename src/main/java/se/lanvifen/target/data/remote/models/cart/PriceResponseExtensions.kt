/*
 * Helpers that pick one price entry, or a group of entries, from a list by price type. The
 * single-entry helpers sort by startMonth first, so the earliest-starting match wins and an empty
 * or unmatched list gives null.
 */
package se.lanvifen.target.data.remote.models.cart

fun List<PriceResponse>.getDiscountPrice(): PriceResponse? {
    val priceTypes = listOf(
            PriceType.SUBSCRIPTION_DISCOUNT,
            PriceType.HARDWARE_DISCOUNT,
            PriceType.DISCOUNT_TOTAL
    )
    // sortedWith is stable, so entries with equal startMonth keep their input order when the first
    // match is chosen.
    return sortedWith(compareBy { it.startMonth })
            .firstOrNull { priceTypes.contains(it.type) }
}

fun List<PriceResponse>.getMonthlyOriginalPrice(): PriceResponse? {
    return sortedWith(compareBy { it.startMonth })
            .firstOrNull { it.type == PriceType.MONTHLY_ORIGINAL || it.type == PriceType.MONTHLY && it.endMonth == 0 }
}

fun List<PriceResponse>.getMonthlyPrice(): PriceResponse? {
    return sortedWith(compareBy { it.startMonth })
            .firstOrNull { it.type == PriceType.MONTHLY }
}

fun List<PriceResponse>.getMonthlyPrices(): List<PriceResponse> {
    // No sorting here, so the result keeps the list's own order.
    return filter { it.type == PriceType.MONTHLY }
}

fun List<PriceResponse>.getTotalPrice(): PriceResponse? {
    val priceTypes = listOf(
            PriceType.MONTHLY,
            PriceType.TOTAL
    )

    return sortedWith(compareBy { it.startMonth })
            .firstOrNull { priceTypes.contains(it.type) }
}
