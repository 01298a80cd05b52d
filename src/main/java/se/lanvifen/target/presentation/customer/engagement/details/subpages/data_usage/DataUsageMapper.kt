/*
 * Turns customer data-usage records and SIM card lists into display models for a usage chart: bars
 * grouped by year or by month, y-axis labels, tooltips and filter texts. mapDataUsage finds the
 * largest record for the chosen region and msisdn and rounds it up with roundUpTotalUsage. Both
 * the y-axis labels and each bar's percentage are measured against that one top value.
 * createEmptyDataUsage builds the same structure from bare date ranges with no usage. Byte counts
 * become "MB" or "GB" strings through toUnit, which rounds up to a chosen step and then cuts extra
 * decimals.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import android.content.Context

import java.util.Date

import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.isMainActiveSimCard
import se.lanvifen.target.data.remote.models.customer.usages.CustomerDataUsagesDTO
import se.lanvifen.target.data.util.extensions.add
import se.lanvifen.target.data.util.extensions.endOfTheDay
import se.lanvifen.target.data.util.extensions.endOfTheMonth
import se.lanvifen.target.data.util.extensions.formatAsDay
import se.lanvifen.target.data.util.extensions.formatAsDayMonthYear
import se.lanvifen.target.data.util.extensions.formatAsMonth
import se.lanvifen.target.data.util.extensions.formatAsMonthYear
import se.lanvifen.target.data.util.extensions.formatAsSimpleDayMonth
import se.lanvifen.target.data.util.extensions.formatAsSimpleMonth
import se.lanvifen.target.data.util.extensions.formatAsSimpleYear
import se.lanvifen.target.data.util.extensions.isSameMonth
import se.lanvifen.target.data.util.extensions.isSameYear
import se.lanvifen.target.data.util.extensions.iterateThroughDates
import se.lanvifen.target.data.util.extensions.startOfTheDay
import se.lanvifen.target.data.util.extensions.startOfTheMonth
import se.lanvifen.target.data.util.extensions.takeIfBeforeNow
import se.lanvifen.target.data.util.extensions.toInternationalMsisdn
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageModel
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageRegion
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.EntryTooltip
import se.lanvifen.target.presentation.customer.engagement.components.GroupEntry
import se.lanvifen.target.presentation.customer.engagement.components.State
import se.lanvifen.target.presentation.customer.engagement.components.Variant
import se.lanvifen.target.presentation.customer.engagement.components.YAxisData
import se.lanvifen.target.presentation.customer.engagement.components.YAxisLevels
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel.DataCard

/**
 * Keeps no state beyond the Context, which is also passed to BaseMapper; the toText methods
 * resolve resources through it directly, and every other result depends only on the arguments.
 */
class DataUsageMapper(
    val context: Context,
) : BaseMapper(context) {

    // Less than 1000 MB
    private fun Long.isBelowGigabyte() = this < 1048576000L

    /**
     * Base 0.01 rounds the value up to a hundredth of an MB or GB before formatting.
     */
    fun mapAverageDataUsage(average: Long) =
        TextData(
            text = average.toUnit(base = 0.01)
        )

    /**
     * Unlike mapFilterRegion, this resolves the label to text at once through getString.
     */
    fun mapVariant(variant: Variant) =
        when (variant) {
            Variant.MONTH -> getString(R.string.generic_month)
            Variant.DAY -> getString(R.string.generic_day)
        }

    /**
     * Returns the resource id wrapped in TextData without resolving it; toText(region) maps the
     * same ids to a resolved String.
     */
    fun mapFilterRegion(region: DataUsageRegion) =
        TextData(
            when (region) {
                DataUsageRegion.TOTAL -> R.string.product_details_usage_data_consumption_type_all
                DataUsageRegion.SWEDEN -> R.string.product_details_usage_data_consumption_type_sweden
                DataUsageRegion.EU -> R.string.product_details_usage_data_consumption_type_eu
                DataUsageRegion.OTHER -> R.string.product_details_usage_data_consumption_type_international
            }
        )

    /**
     * Same ids as toText(dataCard), left unresolved inside TextData.
     */
    fun mapDataCard(dataCard: DataCard) =
        TextData(
            when (dataCard.type) {
                DataCard.Type.ALL -> R.string.product_details_usage_data_card_type_all
                DataCard.Type.MAIN -> R.string.product_details_usage_data_card_type_main
                DataCard.Type.EXTRA -> R.string.product_details_usage_data_card_type_extra
            }
        )

    fun mapSimCards(items: List<SimCard>): List<DataCard> {
        val cards = mutableListOf<DataCard>()
        // The default card is added only when there is at least one SIM, so an empty input gives
        // an empty list.
        if (items.isNotEmpty()) {
            cards.add(DataCard.default)
        }
        // Each SIM gives one card, with its number in international form; a null msisdn stays
        // null.
        items.forEach { simCard ->
            cards.add(
                DataCard(
                    msisdn = simCard.msisdn?.toInternationalMsisdn(),
                    type = if (simCard.isMainActiveSimCard) DataCard.Type.MAIN
                    else DataCard.Type.EXTRA,
                )
            )
        }
        // sortBy is stable, so cards follow the declared order of DataCard.Type and cards of the
        // same type keep their input order; a single card needs no sorting.
        if (cards.size > 1){
            cards.sortBy { card -> card.type.ordinal }
        }
        return cards
    }

    /**
     * The list order of dataUsages decides the group order and, reversed, the bar order inside
     * each group.
     */
    fun mapDataUsage(
        dataUsages: List<CustomerDataUsagesDTO>,
        variant: Variant = Variant.MONTH,
        region: DataUsageRegion = DataUsageRegion.TOTAL,
        state: State = State.DEFAULT,
        msisdn: String? = null,
        selectedEntry: CustomerDataUsagesDTO? = null,
    ): DataUsageModel {
        // On ties maxByOrNull keeps the first record with the largest total.
        val maxDataUsage = dataUsages.maxByOrNull { dataUsage -> dataUsage.totalEntryDataUsage(region, msisdn) }
        // An empty list has no maximum, so the scale falls back to 0, which roundUpTotalUsage
        // still turns into a 307.2 MiB top.
        val totalDataUsage = maxDataUsage?.totalEntryDataUsage(region, msisdn) ?: 0L
        // The average of an empty list is NaN, and NaN.toLong() gives 0, so no data gives an
        // average of 0.
        val averageDataUsage = dataUsages
            .map { dataUsage -> dataUsage.totalEntryDataUsage(region, msisdn) }
            .average()
            .toLong()
        // Each group is reversed before mapping, and showSubValue is true exactly for the first
        // and last entry of every group, since the first index is 0. For example, with 6 GiB as
        // the largest total the top is 6 GiB, so a 3 GiB record gets percentage 0.5.
        return DataUsageModel(
            yAxisLevels = mapYAxisLevels(maxDataUsage, region, msisdn),
            groups = dataUsages
                .groupBy { item ->
                    when (variant) {
                        // Records whose start and end fall in one year are keyed by that year. A
                        // null start, or a range that crosses a year, goes under the null key, so
                        // all such records form one group.
                        Variant.MONTH ->
                            if (item.startDate != null && item.startDate?.isSameYear(item.endDate) == true) {
                                item.startDate.formatAsSimpleYear()
                            } else null

                        // Keyed by year and month of the start date; ranges that cross a month, or
                        // have no start, share the null group.
                        Variant.DAY ->
                            if (item.startDate != null && item.startDate?.isSameMonth(item.endDate) == true) {
                                "${item.startDate.formatAsSimpleYear()} - ${item.startDate.formatAsSimpleMonth()}"
                            } else null
                    }
                }
                .entries
                .mapIndexed { groupIndex, (_, group) ->
                    GroupEntry(
                        entries = group.reversed().mapIndexed { index, item ->
                            mapEntry(
                                dataUsage = item,
                                variant = variant,
                                region = region,
                                maxUsage = totalDataUsage.roundUpTotalUsage(),
                                showSubValue = (groupIndex == 0 && index == 0)
                                        || index == group.indices.last
                                        || (groupIndex > 0 && (index == group.indices.first || index == group.indices.last)),
                                selected = selectedEntry == item,
                                msisdn = msisdn,
                            )
                        }
                    )
                },
            average = averageDataUsage,
            variant = variant,
            state = state,
        )
    }

    /**
     * Builds placeholder records so the chart shows empty bars for the expected periods, with only
     * msisdn (as a one-item list) and the dates set.
     */
    fun createEmptyDataUsage(
        variant: Variant = Variant.MONTH,
        region: DataUsageRegion = DataUsageRegion.TOTAL,
        state: State = State.DEFAULT,
        msisdn: String? = null,
        startDate: Date? = null,
        endDate: Date? = null,
    ): DataUsageModel {
        // Every branch yields (start, end) pairs newest first, and the group step below reverses
        // each group again.
        val entries = when (variant) {
            // Index 0 is the current month and index 11 is eleven months back, each covering the
            // whole month.
            Variant.MONTH -> {
                (0 until 12)
                    .map { index ->
                        val date = Date().add(months = -index).startOfTheMonth()
                        date to date.endOfTheMonth()
                    }
            }

            // An explicit range is used only when both startDate and endDate are given; otherwise
            // the last twelve months are filled day by day.
            Variant.DAY -> {
                if (startDate != null && endDate != null) {
                    val list = mutableListOf<Pair<Date, Date>>()
                    // Each visited date becomes a full-day range from start to end of that day.
                    iterateThroughDates(startDate, endDate) { date ->
                        list.add(date.startOfTheDay() to date.endOfTheDay())
                    }
                    // Reversed so the list runs opposite to the order in which iterateThroughDates
                    // visited the dates.
                    list.reversed()
                } else {
                    (0 until 12)
                        .flatMap { index ->
                            val date = Date().add(months = -index).startOfTheMonth()
                            // One list of day ranges per month; flatMap joins them, current month
                            // first.
                            val list = mutableListOf<Pair<Date, Date>>()
                            // The month's end is passed through takeIfBeforeNow before it bounds
                            // the iteration.
                            iterateThroughDates(
                                startDate = date.startOfTheMonth(),
                                endDate = date.endOfTheMonth().takeIfBeforeNow(),
                            ) { date ->
                                list.add(date.startOfTheDay() to date.endOfTheDay())
                            }
                            // Reversed so the month's days come last-visited first, matching the
                            // explicit-range branch.
                            list.reversed()
                        }
                }
            }
        }.map { (startDate, endDate) ->
            CustomerDataUsagesDTO(
                msisdn = msisdn?.let { listOf(it) },
                startDate = startDate,
                endDate = endDate,
                null,
                null,
                null,
                null,
            )
        }
        // The axis comes from the no-data rounding (a 307.2 MiB top). maxUsage 0 makes every bar
        // value 0.
        return DataUsageModel(
            yAxisLevels = mapYAxisLevels(null, region, msisdn),
            groups = entries
                .groupBy { item ->
                    when (variant) {
                        // Same grouping keys as in mapDataUsage, so empty and filled charts group
                        // alike.
                        Variant.MONTH ->
                            if (item.startDate != null && item.startDate?.isSameYear(item.endDate) == true) {
                                item.startDate.formatAsSimpleYear()
                            } else null

                        // One group per year and month of the start date.
                        Variant.DAY ->
                            if (item.startDate != null && item.startDate?.isSameMonth(item.endDate) == true) {
                                "${item.startDate.formatAsSimpleYear()} - ${item.startDate.formatAsSimpleMonth()}"
                            } else null
                    }
                }
                .entries
                .mapIndexed { groupIndex, (_, group) ->
                    GroupEntry(
                        entries = group.reversed().mapIndexed { index, item ->
                            mapEntry(
                                dataUsage = item,
                                variant = variant,
                                region = region,
                                maxUsage = 0,
                                showSubValue = (groupIndex == 0 && index == 0)
                                        || index == group.indices.last
                                        || (groupIndex > 0 && (index == group.indices.first || index == group.indices.last)),
                                selected = false,
                                msisdn = msisdn,
                            )
                        }
                    )
                },
            average = 0L,
            variant = variant,
            state = state,
        )
    }

    /**
     * Builds one bar: the label, its height as a fraction of maxUsage, an optional sub label, and
     * the tooltip texts.
     */
    private fun mapEntry(
        dataUsage: CustomerDataUsagesDTO,
        variant: Variant,
        region: DataUsageRegion,
        maxUsage: Long,
        showSubValue: Boolean,
        selected: Boolean,
        msisdn: String?,
    ) = Entry(
        value = toEntryValue(dataUsage.startDate, dataUsage.endDate, variant),
        percentage = if (maxUsage == 0L) 0f else dataUsage.totalEntryDataUsage(region, msisdn).toFloat() / maxUsage,
        subValue = if (showSubValue) {
            // MONTH bars show the year under them and DAY bars show the month; a null start date
            // gives an empty string.
            when (variant) {
                Variant.MONTH -> dataUsage.startDate?.formatAsSimpleYear()
                Variant.DAY -> dataUsage.startDate?.formatAsSimpleMonth()
            }.orEmpty()
        } else {
            ""
        },
        accessibleLabel = toAccessibleLabel(dataUsage.startDate, dataUsage.endDate, variant),
        toolTip = EntryTooltip(
            overline = when (variant) {
                // The tooltip's top line names the month, or the day and month, of the start date.
                Variant.MONTH -> dataUsage.startDate?.formatAsSimpleMonth()
                Variant.DAY -> dataUsage.startDate?.formatAsSimpleDayMonth()
            }.orEmpty(),
            header = dataUsage.totalEntryDataUsage(region, msisdn).toUnit(base = 0.01),
            subHeader = when (variant) {
                // Only month bars get the hint text and info icon; day bars leave both null.
                Variant.MONTH -> getString(R.string.generic_chart_see_day_consumption)
                Variant.DAY -> null
            },
            subHeaderIconRes = when (variant) {
                Variant.MONTH -> Icons.CircleInfo.data
                Variant.DAY -> null
            },
            accessibleLabel = when (variant) {
                // The spoken label is built in Swedish, and dots become commas so the amount reads
                // with a decimal comma.
                Variant.MONTH ->
                    "Förbrukad data under ${dataUsage.startDate?.formatAsMonth()}, ${dataUsage.totalEntryDataUsage(region, msisdn).toUnit(base = 0.01).replace(".", ",")}"
                Variant.DAY ->
                    "Förbrukad data den ${dataUsage.startDate?.formatAsDay()} ${dataUsage.startDate?.formatAsMonth()}, ${dataUsage.totalEntryDataUsage(region, msisdn).toUnit(base = 0.01).replace(".", ",")}"
            },
        ),
        selected = selected,
        startDate = dataUsage.startDate,
        endDate = dataUsage.endDate,
    )

    /**
     * Both dates must be present, though only startDate is formatted; otherwise the bar shows "-".
     */
    private fun toEntryValue(startDate: Date?, endDate: Date?, variant: Variant) =
        when {
            startDate != null && endDate != null -> {
                when (variant) {
                    Variant.MONTH -> startDate.formatAsSimpleMonth()
                    Variant.DAY -> startDate.formatAsDay()
                }
            }

            else -> "-"
        }

    /**
     * Returns null instead of "-" when either date is missing, so the entry has no separate label.
     */
    private fun toAccessibleLabel(startDate: Date?, endDate: Date?, variant: Variant) =
        when {
            startDate != null && endDate != null -> {
                when (variant) {
                    Variant.MONTH -> startDate.formatAsMonthYear()
                    Variant.DAY -> startDate.formatAsDayMonthYear()
                }
            }

            else -> null
        }

    /**
     * Produces four labels from top to zero, evenly spaced by a third of the rounded top.
     */
    private fun mapYAxisLevels(
        maxDataUsage: CustomerDataUsagesDTO?,
        region: DataUsageRegion,
        msisdn: String?,
    ): YAxisLevels {
        // Uses the same rounding as the bar scale in mapDataUsage, so a bar with value 1 reaches
        // the top label. With no data the top is 307.2 MiB and the labels read 308, 205, 103 and 0
        // MB.
        val maxLevel = (maxDataUsage?.totalEntryDataUsage(region, msisdn) ?: 0L).roundUpTotalUsage()
        // Long division cuts any remainder, so 2 * step can be a few bytes under two thirds of
        // maxLevel. For example, a 12 GiB top gives the labels 12 GB, 8 GB, 4 GB and 0 MB.
        val step = maxLevel / 3
        return YAxisLevels(
            data = listOf(
                YAxisData(
                    name = maxLevel.toUnit(base = if (maxLevel.isBelowGigabyte()) 1.0 else 0.1, allowDecimals = false),
                ),
                YAxisData(
                    name = (step * 2).toUnit(base = if ((step * 2).isBelowGigabyte()) 1.0 else 0.1, allowDecimals = false),
                ),
                YAxisData(
                    name = step.toUnit(base = if (step.isBelowGigabyte()) 1.0 else 0.1, allowDecimals = false),
                ),
                YAxisData(
                    name = 0L.toUnit(allowDecimals = false),
                ),
            )
        )
    }

    /**
     * The MB/GB switch is at 1000 MiB, not 1024. For example, 999 MiB gives "999 MB", while 1000
     * MiB is 0.9765625 GiB, which the default base 0.25 rounds up to 1.0, so "1 GB". allowDecimals
     * affects only the MB branch; GB always keeps up to two decimals.
     */
    private fun Long.toUnit(base: Double = 0.25, allowDecimals: Boolean = true): String {
        val kilobyte = 1024L
        val megabyte = kilobyte * 1024
        val gigabyte = megabyte * kilobyte
        // Converts the byte count to the given unit, rounded up to a multiple of base
        val convert = { unit: Long -> (this.toDouble() / unit).roundUpToMultipleOf(base) }
        return if (this.toDouble() / megabyte < 1000) {
            "${convert(megabyte).format(roundDecimals = true, decimals = if (allowDecimals) 2 else 0)} MB"
        } else {
            "${convert(gigabyte).format(roundDecimals = true, decimals = 2)} GB"
        }
    }

    /**
     * Whole numbers print without ".0"; other values use toString and, when asked, are cut by
     * roundDecimals.
     */
    private fun Double.format(roundDecimals: Boolean = false, decimals: Int = 2): String {
        val integer = toInt()
        if (this == integer.toDouble()) {
            return integer.toString()
        }
        val text = toString()
        return if (roundDecimals) text.roundDecimals(decimals) else text
    }

    /**
     * The digits after the point are cut, not rounded: "2.456" with 2 decimals becomes "2.45".
     * Text without a point is returned unchanged, and decimals of 0 or less drop the fraction.
     */
    private fun String.roundDecimals(decimals: Int = 2): String {
        if (contains(".")) {
            if (decimals <= 0) {
                return substringBefore(".")
            }
            return "${substringBefore(".")}.${substringAfter(".").take(kotlin.math.max(1, decimals))}"
        }
        return this
    }

    /**
     * For example, 204.8 with base 1.0 gives 205, and 102.4 gives 103.
     */
    private fun Double.roundUpToMultipleOf(base: Double) =
        kotlin.math.ceil(this / base) * base

    // Rounds up so that the value splits into three y-axis steps (GB above 3 GB, otherwise MB)
    private fun Long.roundUpTotalUsage() =
        (kotlin.math.ceil(this / 1073741824.0 / 3 * 10) / 10).run {
            // Here this is the size of one of three axis steps in GiB, rounded up to a tenth. At
            // or below 1 the step stays in tenths, each counted as 1024 MiB: 1 GiB of usage gives
            // 0.4, so a 1228.8 MiB top, and zero usage is raised to 0.1, so a 307.2 MiB top that is
            // never 0.
            when {
                // Above 1 the step is rounded up to a whole GiB. For example, 10 GiB gives 10 / 3
                // * 10 = 33.3, rounded up to 34, so a step of 3.4, then 4 GiB, and a 12 GiB top.
                this > 1 -> (kotlin.math.ceil(this) * 3 * 1073741824.0)
                else -> (kotlin.math.max(0.1, this) * 1024 * 3) * 1048576.0
            }
        }.toLong()

    /**
     * Resolves the same ids as mapFilterRegion to a String right away through the Context.
     */
    fun toText(region: DataUsageRegion): String =
        context.getString(
            when (region) {
                DataUsageRegion.TOTAL -> R.string.product_details_usage_data_consumption_type_all
                DataUsageRegion.SWEDEN -> R.string.product_details_usage_data_consumption_type_sweden
                DataUsageRegion.EU -> R.string.product_details_usage_data_consumption_type_eu
                DataUsageRegion.OTHER -> R.string.product_details_usage_data_consumption_type_international
            }
        )

    /**
     * The resolved-String form of mapDataCard.
     */
    fun toText(dataCard: DataCard): String =
        context.getString(
            when (dataCard.type) {
                DataCard.Type.ALL -> R.string.product_details_usage_data_card_type_all
                DataCard.Type.MAIN -> R.string.product_details_usage_data_card_type_main
                DataCard.Type.EXTRA -> R.string.product_details_usage_data_card_type_extra
            }
        )

}
