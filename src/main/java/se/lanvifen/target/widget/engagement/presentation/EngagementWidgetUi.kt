/*
 * Maps a stored widget item and its optional core balance into one ProductInfoCardItem, then draws
 * it as a small or large card. The prepaid, unlimited and boost flags decide which parts appear:
 * the data amount, the money balance, the percentage bar and the day counters. A null coreBalance
 * leaves every balance-derived field null or false, so only the header and title data are filled.
 */
package se.lanvifen.target.widget.engagement.presentation

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext

import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatAsDateAndTime
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.asGBFormat
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import se.lanvifen.target.widget.engagement.presentation.base.LargeProductInfoCard
import se.lanvifen.target.widget.engagement.presentation.base.SmallProductInfoCard
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem

@Composable
fun EngagementWidgetUi(
    modifier: GlanceModifier = GlanceModifier,
    size: EngagementWidgetSize = EngagementWidgetSize.LARGE,
    item: EngagementWidgetItem,
    coreBalance: CoreBalanceWidgetItem?
) {
    val context = LocalContext.current

    // The surf amount drops out for unlimited plans, and the money balance appears only for
    // prepaid. Each is marked danger only at exactly 0.0. The day counters split by plan: daysLeft
    // only for prepaid with surf above zero, and renewalDaysLeft only for non-prepaid.
    // expireDaysLeft is passed through unchanged.
    val data = ProductInfoCardItem(
        header = ProductInfoCardItem.HeaderItem(
            updated = item.lastUpdated.formatAsDateAndTime(),
            showIcon = false,
        ),
        title = ProductInfoCardItem.TitleItem(
            name = item.name,
            msisdn = item.formattedMsisdn ?: item.msisdn?.formatToLocalNumber(true)
        ),
        details = ProductInfoCardItem.DetailsItem(
            surfAmount = coreBalance?.currentSurfAvailable
                .takeIf { coreBalance?.isUnlimited != true }
                ?.let { currentSurfAvailable ->
                    ProductInfoCardItem.DetailsItem.AmountContent(
                        value = context.getString(R.string.widget_data_bucket_remaining),
                        name = currentSurfAvailable.toDouble().asGBFormat(),
                        danger = currentSurfAvailable == 0.0
                    )
                },
            balanceAmount = coreBalance?.monetaryBalance
                ?.takeIf { item.isPrepaid }
                ?.let { monetaryBalance ->
                    ProductInfoCardItem.DetailsItem.AmountContent(
                        value = context.getString(R.string.widget_monetary_bucket_balance),
                        name = monetaryBalance.toDouble().asCurrency(),
                        danger = monetaryBalance == 0.0
                    )
                },
            percentageBar = coreBalance?.let { balance ->
                // An active boost shows the bar as completely filled
                when {
                    // Cases are checked in order, so unlimited hides the bar even during a boost.
                    // A boost percentage above zero fills the bar to 1F even on prepaid. Example:
                    // prepaid with a boost percentage of 0.3 gets a full bar, while prepaid with
                    // no boost gets no bar. A null surf percentage also yields no bar.
                    balance.isUnlimited == true -> null
                    balance.currentBoostPercentage?.let { it > 0F } == true -> 1F
                    item.isPrepaid -> null
                    else -> balance.currentSurfPercentageData
                }?.let {
                    ProductInfoCardItem.DetailsItem.Bar(
                        percentage = it,
                        type = when {
                            // The first match wins. Because && binds tighter than ||, DISABLED
                            // covers an inactive line or roaming without surf for the location. An
                            // isActive of null does not count as inactive.
                            balance.isActive == false ||
                                    balance.isRoaming == true && balance.hasSurfForLocation == false -> {
                                ProductInfoCardItem.DetailsItem.Bar.Type.DISABLED
                            }

                            balance.isRoaming == true -> ProductInfoCardItem.DetailsItem.Bar.Type.INFO
                            // This tests the boost time remaining, not the boost percentage that
                            // filled the bar. A filled bar with null remaining therefore falls
                            // through to SUCCESS or DANGER.
                            balance.currentBoostRemaining?.let { it > 0 } == true -> {
                                ProductInfoCardItem.DetailsItem.Bar.Type.PRIMARY
                            }

                            // Example: active, not roaming, no boost and 0 surf left gives DANGER.
                            balance.currentSurfAvailable > 0 -> ProductInfoCardItem.DetailsItem.Bar.Type.SUCCESS
                            else -> ProductInfoCardItem.DetailsItem.Bar.Type.DANGER
                        }
                    )
                }
            },
            daysLeft = coreBalance?.daysLeft
                .takeIf { item.isPrepaid && coreBalance?.currentSurfAvailable?.let { it > 0 } == true },
            renewalDaysLeft = coreBalance?.renewalDaysLeft.takeIf { !item.isPrepaid },
            renewalAmount = coreBalance?.renewalAmount.takeIf {
                // The renewal amount is hidden for prepaid and for unlimited, while
                // renewalDaysLeft only checks prepaid.
                !item.isPrepaid && coreBalance?.isUnlimited != true
            },
            expireDaysLeft = coreBalance?.expireDaysLeft,
            isUnlimited = coreBalance?.isUnlimited == true,
            boostDuration = coreBalance?.currentBoostRemaining
        )
    )

    // Both sizes get the same data, and size only chooses the card layout.
    when (size) {
        EngagementWidgetSize.SMALL -> SmallProductInfoCard(
            modifier = modifier,
            item = data
        )

        EngagementWidgetSize.LARGE -> LargeProductInfoCard(
            modifier = modifier,
            item = data
        )
    }
}
