/*
 * Holds a full balance snapshot for one number, with every category nullable, so that a missing
 * category in the JSON stays null. Roaming uses its own item type. The class can be parsed by
 * Moshi and passed between Android components as a Parcelable.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BalancesOverview(
    val core: BalancesOverviewItem?,
    val data: BalancesOverviewItem?,
    val boost: BalancesOverviewItem?,
    val callTime: BalancesOverviewItem?,
    val comboCallTime100: BalancesOverviewItem?,
    val comboCallTime1000: BalancesOverviewItem?,
    val polandCallTime: BalancesOverviewItem?,
    val internationalMinutes: BalancesOverviewItem?,
    val polandMms: BalancesOverviewItem?,
    val sms: BalancesOverviewItem?,
    val mms: BalancesOverviewItem?,
    val polandSms: BalancesOverviewItem?,
    val roaming: BalancesOverviewRoamingItem?,
    val mbb: BalancesOverviewItem?
) : Parcelable
