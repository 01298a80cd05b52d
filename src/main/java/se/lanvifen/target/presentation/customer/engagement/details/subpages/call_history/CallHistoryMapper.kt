package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryDTO
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryItems
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.data.remote.models.customer.usages.UsageType
import se.lanvifen.target.data.remote.models.customer.usages.dateAsText
import se.lanvifen.target.data.util.extensions.formatAsHourMinute
import se.lanvifen.target.data.util.extensions.formatCost
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.ClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.Filter
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.FilterViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.PeriodType
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.Section

class CallHistoryMapper(
    val context: Context
) : BaseMapper(context) {

    fun appendErrorSection(sections: List<Section>): List<Section> {
        // Any footer is dropped and at most one is rebuilt. Only the first footer's page is kept,
        // now not loading and carrying a retry action. With no footer, the result is just the
        // sections without one.
        val sectionWithoutFooter = sections.filterNot { it is Section.Footer }
        val footerSection = sections.filterIsInstance<Section.Footer>().firstOrNull()
        return sectionWithoutFooter.toMutableList().also { mutable ->
            footerSection?.let { mutable.addAll(buildFooterSection(it.nextPage)) }
        }
    }

    // Joins the last existing section with the first section of the new page when they share a title
    fun appendSections(sections: List<Section>, callHistory: CustomerCallHistoryDTO): List<Section> {
        val newSections = buildHistorySection(callHistory) + buildFooterSection(callHistory)
        val sectionsWithoutFooter = sections.filterNot { it is Section.Footer }
        // Requires at least one non-footer section in `sections`, or `last()` throws.
        // `newSections` is never empty because an empty history still yields the empty-state
        // section. Example: existing list ends with a "Monday" group of 3 items and the new page
        // starts with "Monday" holding 2, so one "Monday" group of 5 follows.
        val merged = mergeSectionIfNeeded(sectionsWithoutFooter.last(), newSections.first())
        return sectionsWithoutFooter.dropLast(1) + merged + newSections.drop(1)
    }

    fun mapSections(callHistory: CustomerCallHistoryDTO, filter: FilterViewState): List<Section> {
        // Header, active filters, history, then footer. The append functions find the footer by
        // type, not by position.
        return mutableListOf<Section>().apply {
            addAll(buildHeaderSection())
            addAll(buildActiveFilterSection(filter))
            addAll(buildHistorySection(callHistory))
            addAll(buildFooterSection(callHistory))
        }
    }

    fun filterConvertActivePeriodType(type: PeriodType) = when (type) {
        PeriodType.LAST_WEEK -> getString(R.string.product_details_usage_call_active_filter_period_type_lastweek)
        PeriodType.LAST_MONTH -> getString(R.string.product_details_usage_call_active_filter_period_type_lastmonth)
        PeriodType.LAST_TWO_MONTHS -> getString(R.string.product_details_usage_call_active_filter_period_type_lasttwomonths)
        PeriodType.CUSTOM -> getString(R.string.product_details_usage_call_active_filter_period_type_custom)
    }

    /**
     * Reverse of the localized labels below. The first matching resource wins, and any other
     * string throws, so each label must stay distinct and equal to what the picker offers.
     */
    fun filterConvertPeriodType(type: String): PeriodType = when {
        type == getString(R.string.product_details_usage_call_period_type_lastweek) -> PeriodType.LAST_WEEK
        type == getString(R.string.product_details_usage_call_period_type_lastmonth) -> PeriodType.LAST_MONTH
        type == getString(R.string.product_details_usage_call_period_type_lasttwomonths) -> PeriodType.LAST_TWO_MONTHS
        type == getString(R.string.product_details_usage_call_period_type_custom) -> PeriodType.CUSTOM
        else -> throw Exception("Unknown type for PeriodType: $type")
    }

    fun filterConvertPeriodType(type: PeriodType) = when (type) {
        PeriodType.LAST_WEEK -> getString(R.string.product_details_usage_call_period_type_lastweek)
        PeriodType.LAST_MONTH -> getString(R.string.product_details_usage_call_period_type_lastmonth)
        PeriodType.LAST_TWO_MONTHS -> getString(R.string.product_details_usage_call_period_type_lasttwomonths)
        PeriodType.CUSTOM -> getString(R.string.product_details_usage_call_period_type_custom)
    }

    /**
     * Options follow the enum's declaration order.
     */
    fun filterPeriodTypes() = PeriodType.entries.map { filterConvertPeriodType(it) }

    fun filterConvertRegionType(type: String): RequestCallHistoryRegion = when {
        type == getString(R.string.product_details_usage_call_region_type_sweden) -> RequestCallHistoryRegion.SWEDEN
        type == getString(R.string.product_details_usage_call_region_type_to_abroad) -> RequestCallHistoryRegion.TO_ABROAD
        type == getString(R.string.product_details_usage_call_region_type_from_abroad) -> RequestCallHistoryRegion.FROM_ABROAD
        type == getString(R.string.product_details_usage_call_region_type_received_abroad) -> RequestCallHistoryRegion.RECEIVED_ABROAD
        type == getString(R.string.product_details_usage_call_region_type_unknown) -> RequestCallHistoryRegion.OTHER
        type == getString(R.string.product_details_usage_call_region_type_all) -> RequestCallHistoryRegion.ALL
        else -> throw Exception("Unknown type for CallHistoryRegion: $type")
    }

    fun filterConvertRegionType(type: RequestCallHistoryRegion) = when (type) {
        RequestCallHistoryRegion.SWEDEN -> getString(R.string.product_details_usage_call_region_type_sweden)
        RequestCallHistoryRegion.TO_ABROAD -> getString(R.string.product_details_usage_call_region_type_to_abroad)
        RequestCallHistoryRegion.FROM_ABROAD -> getString(R.string.product_details_usage_call_region_type_from_abroad)
        RequestCallHistoryRegion.RECEIVED_ABROAD -> getString(R.string.product_details_usage_call_region_type_received_abroad)
        RequestCallHistoryRegion.OTHER -> getString(R.string.product_details_usage_call_region_type_unknown)
        RequestCallHistoryRegion.ALL -> getString(R.string.product_details_usage_call_region_type_all)
    }

    fun filterConvertRegionTypes() = RequestCallHistoryRegion.entries.map { filterConvertRegionType(it) }

    fun filterConvertUsageType(type: String): RequestUsageType = when {
        type == getString(R.string.product_details_usage_call_traffic_type_all) -> RequestUsageType.ALL
        type == getString(R.string.product_details_usage_call_traffic_type_call) -> RequestUsageType.CALL
        type == getString(R.string.product_details_usage_call_traffic_type_mms) -> RequestUsageType.MMS
        type == getString(R.string.product_details_usage_call_traffic_type_sms) -> RequestUsageType.SMS
        type == getString(R.string.product_details_usage_call_traffic_type_other) -> RequestUsageType.OTHER
        else -> throw Exception("Unknown type for UsageType: $type")
    }

    fun filterConvertUsageType(type: RequestUsageType) = when (type) {
        RequestUsageType.ALL -> getString(R.string.product_details_usage_call_traffic_type_all)
        RequestUsageType.CALL -> getString(R.string.product_details_usage_call_traffic_type_call)
        RequestUsageType.MMS -> getString(R.string.product_details_usage_call_traffic_type_mms)
        RequestUsageType.SMS -> getString(R.string.product_details_usage_call_traffic_type_sms)
        RequestUsageType.OTHER -> getString(R.string.product_details_usage_call_traffic_type_other)
    }

    fun filterConvertUsageTypes() = RequestUsageType.entries.map { filterConvertUsageType(it) }

    private fun buildActiveFilterSection(filter: FilterViewState): List<Section> = mutableListOf<Section>().apply {

        val labels = mutableListOf<Label>().apply {

            // A label is added only for values that differ from the filter defaults, so an
            // all-default filter shows no active-filter section.
            if (filter.activeFilter.periodType != Filter.DEFAULT_PERIOD_TYPE) {
                add(Label.Outline(filterConvertActivePeriodType(filter.activeFilter.periodType)))
            }
            if (filter.activeFilter.requestUsageType != Filter.DEFAULT_USAGE_TYPE) {
                add(Label.Outline(filterConvertUsageType(filter.activeFilter.requestUsageType)))
            }
            if (filter.activeFilter.regionType != Filter.DEFAULT_REGION_TYPE) {
                add(Label.Outline(filterConvertRegionType(filter.activeFilter.regionType)))
            }
            if (filter.activeFilter.onlyPaidTraffic) {
                add(Label.Outline(getString(R.string.product_details_usage_call_only_paid_traffic)))
            }
        }

        if (labels.isNotEmpty()) add(
            Section.ActiveFilter(
                title = Block.ListTitle(title = getString(R.string.product_details_usage_call_filter_info_header)),
                blocks = listOf(
                    Block.Labels(
                        labels.sortedByDescending { (it as? Label.WithText)?.text?.length ?: 0 },
                        Label.Size.Default
                    )
                )
            )
        )
    }

    private fun buildEmptySection(): List<Section> {
        return listOf(
            Section.HistoryList(
                title = null,
                blocks = listOf(Block.ListItemEmpty(getString(R.string.product_details_usage_call_no_data)))
            )
        )
    }

    // Adds a footer pointing to the next page while further pages remain
    private fun buildFooterSection(callHistory: CustomerCallHistoryDTO): List<Section> = mutableListOf<Section>().apply {
        if (callHistory.callTransaction != null) {
            val totalPages = callHistory.totalPages ?: 0
            // Page markers arrive as strings and are parsed to ints. The current page falls back
            // from `self` to `first` to 0, and unparsable values count as absent.
            val currentPageUrl = callHistory.callTransaction?.run { self?.toIntOrNull() ?: first?.toIntOrNull() ?: 0 }
            val nextPageUrl = callHistory.callTransaction?.next?.toIntOrNull()
            val lastPageUrl = callHistory.callTransaction?.last?.toIntOrNull()

            // A footer needs a positive page count and a parsable next page.
            if (totalPages > 0 && nextPageUrl != null) {

                // No footer when next equals current or current is already the last page. Example:
                // self=2, next=3, last=5 gives footer "3". self=5, next=5 gives none.
                if (currentPageUrl != nextPageUrl && (lastPageUrl == null || currentPageUrl != lastPageUrl)) {
                    // Starts in the loading state, unlike the retry footer built from a page
                    // string.
                    add(Section.Footer(nextPage = "$nextPageUrl", isLoading = true))
                }
            }
        }
    }

    private fun buildFooterSection(nextPage: String): List<Section> = mutableListOf<Section>().apply {
        add(Section.Footer(nextPage = nextPage, isLoading = false, clickAction = ClickAction.Retry(nextPage)))
    }

    private fun buildHeaderSection(): List<Section> {
        return listOf(
            Section.Header(
                description = Block.ListDescription(title = getString(R.string.product_details_usage_call_info))
            )
        )
    }

    private fun buildHistoryList(title: String?, items: List<CustomerCallHistoryItems>): Section.HistoryList {
        return Section.HistoryList(
            title = title?.let { Block.ListTitle(it) },
            blocks = items.map { buildHistoryListItem(it) }
        )
    }

    private fun buildHistoryListItem(item: CustomerCallHistoryItems): Block.ListItem {
        val icon = when (item.type) {
            UsageType.CALL -> Icons.Call.data to getString(R.string.product_details_usage_call_traffic_type_call)
            UsageType.SMS -> Icons.Sms.data to getString(R.string.product_details_usage_call_traffic_type_sms)
            UsageType.MMS -> Icons.Sms.data to getString(R.string.product_details_usage_call_traffic_type_mms)
            UsageType.VIDEO -> Icons.Video.data to getString(R.string.product_details_usage_call_traffic_type_video)
            UsageType.OTHER -> Icons.CircleQuestion.data to getString(R.string.product_details_usage_call_traffic_type_other)
            // No string resource exists for UNKNOWN, so the enum name is shown as the title.
            UsageType.UNKNOWN -> Icons.CircleQuestion.data to item.type.name
        }

        return Block.ListItem(
            titleLeading = icon.second,
            subtitleLeading = item.targetMsisdn
                ?.takeIf { it.length > 1 }
                ?.run { "${formatToLocalNumber(true).orEmpty()} • ${item.date?.formatAsHourMinute() ?: "00:00"}" }
                ?: (item.date?.formatAsHourMinute() ?: "00:00"),
            leftIcon = icon.first,
            startIcon = Icons.AngleRight.data,
            trailingTopText = getString(R.string.generic_balance, item.cost.formatCost()),
            clickAction = ClickAction.CallHistoryTransaction(item)
        )
    }

    private fun buildHistorySection(callHistory: CustomerCallHistoryDTO): List<Section> {
        // `groupBy` keeps groups in the order their first item appears and keeps item order within
        // each group. Missing transactions or items give the single empty-state section.
        return callHistory
            .callTransaction?.items?.groupBy { it.dateAsText() }
            .orEmpty()
            .map { buildHistoryList(it.key, it.value) }
            .ifEmpty { buildEmptySection() }
    }

    private fun mergeSectionIfNeeded(firstSection: Section, secondSection: Section): List<Section> {
        // Titles are compared by text, and two null titles count as equal, so two title-less
        // sections (such as empty-state sections) are also merged.
        return if (firstSection is Section.HistoryList && secondSection is Section.HistoryList && firstSection.title?.title == secondSection.title?.title) {
            listOf(
                Section.HistoryList(
                    title = firstSection.title,
                    blocks = firstSection.blocks + secondSection.blocks
                )
            )
        } else {
            listOf(firstSection, secondSection)
        }
    }
}
