/*
 * Converts fetched balances and engagements into item objects for the engagement widget's local
 * storage. mapCoreBalance makes one CoreBalanceWidgetItem per balance, and mapEngagement makes one
 * EngagementWidgetItem per prepaid or postpaid subscription, using two private extension
 * functions. No state is kept between calls. Each item is stamped with the time it was created.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import android.content.Context

import java.util.Date

import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.Family
import se.lanvifen.target.data.remote.models.customer.engagements.Prepaid
import se.lanvifen.target.data.remote.models.customer.engagements.SubscriptionDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.util.orEmpty
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem

class WidgetMapper(val context: Context, val brandRepository: BrandRepository) :
    BaseMapper(context) {

    /**
     * Only the map's values are read, and the keys are dropped. A balance with no currentSurf gets
     * null for every surf-derived field except currentSurfAvailable, which falls back through
     * orEmpty.
     */
    fun mapCoreBalance(balanceMap: Map<String, Balance>) = balanceMap.map {
        CoreBalanceWidgetItem(
            msisdn = it.value.msisdn,
            currentSurfAvailable = it.value.currentSurf?.available().orEmpty(),
            monetaryBalance = it.value.monetaryBalance,
            daysLeft = it.value.currentSurf?.daysLeft(),
            currentBoostRemaining = it.value.currentBoost?.remainingDurationMillis(),
            currentBoostPercentage = it.value.currentBoost?.remainingDurationPercentage(),
            currentSurfPercentageData = it.value.currentSurf?.percentageData()?.toFloat(),
            expireDaysLeft = it.value.currentSurf?.expiresIn(),
            renewalDaysLeft = it.value.currentSurf?.renewalDaysLeft(),
            renewalAmount = it.value.currentSurf?.renewal(),
            isUnlimited = it.value.currentSurf?.isUnlimited,
            isActive = it.value.currentSurf?.isActive,
            isRoaming = it.value.roaming,
            hasSurfForLocation = it.value.hasSurfForLocation,
            lastUpdated = Date()
        )
    }

    fun mapEngagement(
        engagement: Engagement,
        products: List<BaseProduct>
    ): List<EngagementWidgetItem> {
        // Product settings are indexed by msisdn. If two products share an msisdn, associateBy
        // keeps the last one. A subscription with no matching product gets null, so its name comes
        // from the fallbacks.
        val settings = products.associateBy { it.msisdn }
        val prepaid = engagement.prepaid.orEmpty().map {
            it.toWidgetEngagement(settings[it.msisdn])
        }
        val postpaid = engagement.postpaidMobile.orEmpty().map {
            it.toWidgetEngagement(settings[it.msisdn])
        }
        // Prepaid items come first in the result, followed by postpaid items.
        return prepaid + postpaid
    }

    /**
     * The name is chosen in this order: the alias from product settings, then the subscription's
     * own alias, then the plan name. Because the name is split on single spaces, "Senior 5GB" sets
     * isSenior and "Seniorplan" does not. isFamily is true only when familyDetails has a
     * familyType other than UNKNOWN. A missing familyDetails gives false.
     */
    private fun SubscriptionDetails.toWidgetEngagement(setting: BaseProduct?): EngagementWidgetItem {
        return EngagementWidgetItem(
            engagementId = id,
            name = setting?.alias ?: this.alias?.getName() ?: name,
            msisdn = msisdn,
            formattedMsisdn = formattedMsisdn,
            isPrepaid = type == Type.PREPAID,
            lastUpdated = Date(),
            // Senior and student plans are recognised by a whole word in the plan name
            isSenior = this.name.split(" ").any { it.equals("Senior", true) },
            isStudent = this.name.split(" ").any { it.equals("Student", true) },
            isFamily = familyDetails?.familyType?.let { it != Family.Type.UNKNOWN } == true
        )
    }

    /**
     * Unlike the postpaid mapping, the name falls back to the current price plan name before the
     * prepaid's own name. isPrepaid is still taken from the type field. The senior, student and
     * family flags are left null.
     */
    private fun Prepaid.toWidgetEngagement(setting: BaseProduct?): EngagementWidgetItem {
        return EngagementWidgetItem(
            engagementId = id,
            name = setting?.alias ?: this.alias?.getName() ?: currentPricePlan?.name ?: name,
            msisdn = msisdn,
            formattedMsisdn = formattedMsisdn,
            isPrepaid = type == Type.PREPAID,
            lastUpdated = Date(),
            isSenior = null,
            isStudent = null,
            isFamily = null,
        )
    }
}
