/*
 * Records a top-up of a number's balances, made either for a price plan or for a roaming bucket
 * offer. It is stamped with the creation time by default and expires after ten minutes.
 */
package se.landetor.app.model.msisdns

import java.util.Date

import se.landetor.app.model.roaming.RoamingBucket

class ToppedUpEvent(
    val msisdn: String,
    val balances: List<ToppedUpBalance>,
    val priceplanId: Long?,
    val priceplanGroupId: Long?,
    val fromPriceplan: Long,
    val roamingBucket: RoamingBucket?,
    val id: Long = 0,
    val date: Date = Date()
) {
    companion object {
        /**
         * A priceplan of -1 becomes a null priceplanId, and no roaming bucket is attached.
         */
        fun createForPriceplan(
            msisdn: Msisdn,
            priceplan: Long,
            priceplanGroupId: Long,
            fromPriceplan: Long,
            balances: ArrayList<ToppedUpBalance>
        ) = ToppedUpEvent(
            msisdn.msisdn,
            balances,
            if (priceplan != -1L) priceplan else null,
            priceplanGroupId,
            fromPriceplan,
            null
        )

        fun createForRowOffer(
            msisdn: Msisdn,
            fromPriceplan: Long,
            bucket: RoamingBucket
        ): ToppedUpEvent {
            val balances = mutableListOf<ToppedUpBalance>()
            // The single ROW balance takes its value from BalanceType.ROW.getValue for this
            // msisdn, and priceplanGroupId is set to -1.
            balances.add(ToppedUpBalance(BalanceType.ROW, BalanceType.ROW.getValue(msisdn)))
            return ToppedUpEvent(
                msisdn.msisdn,
                balances,
                null,
                -1,
                fromPriceplan,
                bucket
            )
        }
    }

    fun containsBalanceType(balanceType: BalanceType) = balances.any { it.balanceType == balanceType }

    val isExpired: Boolean
        get() {
            // For example, an event dated 11 minutes ago gives a diff of 660000 ms, which is above
            // the 600000 ms limit, so it is expired.
            val diff = System.currentTimeMillis() - date.time
            return (diff > 10 * 60 * 1000)
        }
}
