package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.util.format
import se.lanvifen.target.presentation.util.orDash
import kotlin.math.roundToInt

class BundleDetailsMapper(
    val context: Context,
    val brandRepository: BrandRepository
) : BaseMapper(context) {

    /**
     * Returns a single DetailsList section headed by name, with five fixed rows in the order they
     * appear on screen.
     */
    fun mapSections(details: EngagementDetails, name: String): List<IBundleDetailsViewModel.Section> {
        val title = Block.ListTitle(name)
        val items = listOf(
            Block.ListItem(
                header = context.getString(R.string.product_details_broadband_download_speed),
                subHeader = details.downSpeed?.let {
                    // Speed is rounded to a whole number before formatting, so 249.6 shows as
                    // "250". A null speed shows a dash.
                    context.getString(R.string.generic_data_speed, it.toDouble().roundToInt().toString())
                } ?: "–"
            ),
            Block.ListItem(
                header = context.getString(R.string.product_bundle_details_upload_speed),
                subHeader = details.upSpeed?.let {
                    context.getString(R.string.generic_data_speed, it.toDouble().roundToInt().toString())
                } ?: "–"
            ),
            Block.ListItem(
                header = context.getString(R.string.product_bundle_details_start_date),
                subHeader = details.startDate?.let {
                    // Uses the same year-month-day pattern as the binding-time row, so both dates
                    // read alike.
                    format(it, "yyyy-MM-dd")
                }.orDash()
            ),
            Block.ListItem(
                header = context.getString(R.string.product_bundle_details_cancellation_notice),
                subHeader = details.cancellationPeriodOfNoticeMonths?.let {
                    context.getString(R.string.generic_month_count_short, it.toInt().toString())
                } ?: "–"
            ),
            Block.ListItem(
                header = context.getString(R.string.product_bundle_details_binding_time),
                subHeader = details.currentContractPeriod()?.let {
                    // Shows the end of the current contract period, or a dash when there is none.
                    context.getString(R.string.product_details_contract_until, format(it, "yyyy-MM-dd"))
                } ?: "–"
            )
        )

        return listOf(
            IBundleDetailsViewModel.Section.DetailsList(
                title,
                items
            )
        )
    }
}
