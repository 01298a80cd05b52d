/*
 * Turns one call history entry into the rows of its detail screen and into the screen title.
 * buildDetailList adds label and value blocks in a fixed order: region, receiver, time, an
 * optional duration, then cost. It wraps them in a single DetailList section, which mapSections
 * returns. Text comes from getString in BaseMapper, using the context passed in. A null entry or a
 * null field shows "-" instead of failing.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.usages.CallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryItems
import se.lanvifen.target.data.remote.models.customer.usages.UsageType
import se.lanvifen.target.data.util.extensions.formatAsDateAndTime
import se.lanvifen.target.data.util.extensions.formatCost
import se.lanvifen.target.data.util.extensions.formatDuration
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block

class CallHistoryDetailMapper(val context: Context) : BaseMapper(context) {

    /**
     * Every row except duration is always added. A null item therefore gives four rows (region,
     * receiver, time and cost), each showing "-", and no duration row.
     */
    private fun buildDetailList(item: CustomerCallHistoryItems?): List<ICallHistoryDetailViewModel.Section> {
        val detailBlocks = mutableListOf<Block>()

        detailBlocks.add(
            Block.ListItem(
                header = getString(R.string.product_details_usage_call_region_type),
                subHeader = item?.region?.let { convertRegion(it) } ?: "-"
            )
        )

        // Receivers of one character or less are shown as "-"
        detailBlocks.add(
            Block.ListItem(
                header = getString(R.string.generic_receiver),
                subHeader = if ((item?.targetMsisdn?.length ?: 0) > 1) {
                    item?.targetMsisdn?.formatToLocalNumber(true) ?: ""
                } else {
                    "-"
                }
            )
        )

        detailBlocks.add(
            Block.ListItem(
                header = getString(R.string.generic_time),
                subHeader = item?.date?.formatAsDateAndTime() ?: "-"
            )
        )

        // The duration is kept only when the type is CALL. An SMS entry with durationInSec of 30
        // gives null here, and so does a null type.
        val duration = item?.type.toDuration(item?.durationInSec)

        // Unlike the other rows, a missing duration drops the row instead of showing "-". The
        // section therefore has four or five blocks.
        duration?.formatDuration()?.let {
            detailBlocks.add(
                Block.ListItem(
                    header = getString(R.string.generic_call_duration),
                    subHeader = it
                )
            )
        }

        // The text "kr" is passed to formatCost along with the amount.
        detailBlocks.add(
            Block.ListItem(
                header = getString(R.string.generic_cost),
                subHeader = item?.cost?.formatCost("kr") ?: "-"
            )
        )

        // Only one section is produced, so it holds the screen's whole content.
        return listOf(
            ICallHistoryDetailViewModel.Section.DetailList(detailBlocks)
        )
    }

    /**
     * The when is an expression with no else branch. Adding a CallHistoryRegion constant fails
     * compilation until it is given a string here.
     */
    private fun convertRegion(type: CallHistoryRegion): String {
        return when (type) {
            CallHistoryRegion.SWEDEN -> getString(R.string.product_details_usage_call_region_type_sweden)
            CallHistoryRegion.TO_ABROAD -> getString(R.string.product_details_usage_call_region_type_to_abroad)
            CallHistoryRegion.FROM_ABROAD -> getString(R.string.product_details_usage_call_region_type_from_abroad)
            CallHistoryRegion.RECEIVED_ABROAD -> getString(R.string.product_details_usage_call_region_type_received_abroad)
            CallHistoryRegion.UNKNOWN -> getString(R.string.product_details_usage_call_region_type_unknown)
        }
    }

    /**
     * Gives the screen title for a usage type. The exhaustive when forces any new UsageType
     * constant to be handled here.
     */
    private fun convertUsage(type: UsageType): String {
        return when (type) {
            UsageType.SMS -> getString(R.string.product_details_usage_call_traffic_type_sms)
            UsageType.MMS -> getString(R.string.product_details_usage_call_traffic_type_mms)
            UsageType.CALL -> getString(R.string.product_details_usage_call_traffic_type_call)
            UsageType.VIDEO -> getString(R.string.product_details_usage_call_traffic_type_video)
            UsageType.OTHER -> getString(R.string.product_details_usage_call_traffic_type_other)
            UsageType.UNKNOWN -> getString(R.string.product_details_usage_call_traffic_type_unknown)
        }
    }

    // Only calls have a duration
    private fun UsageType?.toDuration(durationInSec: Int?): Int? {
        return when (this) {
            UsageType.CALL -> durationInSec
            else -> null
        }
    }

    /**
     * Entry point for both view models. It copies the built sections into a new read-only list.
     */
    fun mapSections(item: CustomerCallHistoryItems?) = buildList {
        addAll(buildDetailList(item))
    }

    /**
     * Used only for the screen name, not for any row in the sections.
     */
    fun mapTitle(type: UsageType) = convertUsage(type)

}
