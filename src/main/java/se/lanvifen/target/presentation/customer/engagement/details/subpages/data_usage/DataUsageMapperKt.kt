/*
 * Extension functions on CustomerDataUsagesDTO that read usage amounts for a DataUsageRegion,
 * where TOTAL combines Sweden, EU and Other. Sums can be limited to one msisdn, the unit comes
 * from the first entry that carries one, and any missing value counts as zero.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import se.lanvifen.target.data.remote.models.customer.usages.CustomerDataUsagesDTO
import se.lanvifen.target.data.remote.models.customer.usages.UsageAmountModel
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageRegion

/**
 * TOTAL reads the Sweden volume here, so its unit comes only from Sweden amounts. The result is
 * BYTES when entries are null or empty, or when no entry has a unit for the region.
 */
private fun CustomerDataUsagesDTO.entryDataUsageUnit(
    region: DataUsageRegion
): UsageAmountModel.Unit {
    return this.usageEntries?.firstNotNullOfOrNull { usageEntry ->
        val usage = when (region) {
            DataUsageRegion.TOTAL,
            DataUsageRegion.SWEDEN -> usageEntry.dataVolumeSweden
            DataUsageRegion.EU -> usageEntry.dataVolumeEu
            else -> usageEntry.dataVolumeOther
        }
        usage?.unit
    } ?: UsageAmountModel.Unit.BYTES
}

fun CustomerDataUsagesDTO.totalEntryDataUsage(
    region: DataUsageRegion,
    msisdn: String?
): Long {
    // A null msisdn keeps every entry. If usageEntries is null, the safe call yields null and
    // `let` still runs, so the result is 0.
    return this.usageEntries
        ?.filter { msisdn == null || msisdn == it.msisdn }
        .let { usageEntries ->
            var value = 0L

            // The three checks are independent, so TOTAL passes all of them. For example, entries
            // with Sweden 100 and 200, EU 50 and Other null give TOTAL 350, SWEDEN 300, EU 50 and
            // OTHER 0.
            if (
                region == DataUsageRegion.TOTAL ||
                region == DataUsageRegion.SWEDEN
            ) {
                value += usageEntries?.sumOf { it.dataVolumeSweden?.value ?: 0L } ?: 0L
            }

            if (
                region == DataUsageRegion.TOTAL ||
                region == DataUsageRegion.EU
            ) {
                value += usageEntries?.sumOf { it.dataVolumeEu?.value ?: 0L } ?: 0L
            }

            if (
                region == DataUsageRegion.TOTAL ||
                region == DataUsageRegion.OTHER
            ) {
                value += usageEntries?.sumOf { it.dataVolumeOther?.value ?: 0L } ?: 0L
            }
            value
        }
}

/**
 * Uses the same region rules as totalEntryDataUsage, but reads the DTO's own total fields instead
 * of summing entries. Missing totals add zero.
 */
private fun CustomerDataUsagesDTO.totalUsage(
    region: DataUsageRegion,
): Long {
    var value = 0L

    if (
        region == DataUsageRegion.TOTAL ||
        region == DataUsageRegion.SWEDEN
    ) {
        value += this.totalDataVolumeSweden?.value ?: 0L
    }

    if (
        region == DataUsageRegion.TOTAL ||
        region == DataUsageRegion.EU
    ) {
        value += this.totalDataVolumeEu?.value ?: 0L
    }

    if (
        region == DataUsageRegion.TOTAL ||
        region == DataUsageRegion.OTHER
    ) {
        value += this.totalDataVolumeOther?.value ?: 0L
    }
    return value
}
