/*
 * Immutable nested value types that group a product info card's header, title and detail values
 * into one item.
 */
package se.lanvifen.target.widget.engagement.presentation.base.data

data class ProductInfoCardItem(val header: HeaderItem, val title: TitleItem, val details: DetailsItem) {

    data class HeaderItem(val updated: String?, val showIcon: Boolean)

    data class TitleItem(val name: String?, val msisdn: String?)

    /**
     * Every field is nullable, so readers must handle absent amounts, day counts and flags.
     */
    data class DetailsItem(
        val surfAmount: AmountContent?,
        val balanceAmount: AmountContent?,
        val percentageBar: Bar?,
        val daysLeft: Int?,
        val renewalDaysLeft: Int?,
        val renewalAmount: Double?,
        val expireDaysLeft: Int?,
        val isUnlimited: Boolean?,
        val boostDuration: Long?,
    ) {
        /**
         * Recomputed on each read: null when boostDuration is null, false for 0 or negative values
         * such as -5, and true only for positive ones such as 3000.
         */
        val hasBoost get() = boostDuration?.let { duration -> duration > 0 }

        data class AmountContent(val name: String?, val value: String?, val danger: Boolean?)

        data class Bar(val percentage: Float, val type: Type) {

            enum class Type {
                PRIMARY,
                SUCCESS,
                INFO,
                DANGER,
                DISABLED
            }
        }
    }
}
