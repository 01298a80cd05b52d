/*
 * Pairs a balance's current state with the amount added next period; both are nullable.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BalancesOverviewItem(
    val current: BalanceOverviewItemState?,
    val nextPeriodAddition: BalanceOverviewItemState?
) : Parcelable
