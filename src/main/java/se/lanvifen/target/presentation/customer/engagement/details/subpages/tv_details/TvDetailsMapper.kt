package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block

class TvDetailsMapper(
    val context: Context,
    val brandRepository: BrandRepository
) : BaseMapper(context) {

    /**
     * This always returns exactly one section, titled with the engagement name. It has two rows,
     * start date and binding time. A missing date in either row shows "-".
     */
    fun mapSections(details: EngagementDetails): List<ITvDetailsViewModel.Section> {
        // The contract end date is placed into the product_details_contract_until text only when
        // it is present. Otherwise the row shows "-".
        return listOf(
            ITvDetailsViewModel.Section.DetailsList(
                title = Block.ListTitle(details.name),
                items = listOf(
                    Block.ListItem(
                        header = getString(R.string.product_bundle_details_start_date),
                        header = details.startDate?.formatAsSimpleDate() ?: "-"
                    ),
                    Block.ListItem(
                        header = getString(R.string.product_bundle_details_binding_time),
                        header = details.contractPeriodUntil?.formatAsSimpleDate()?.let { getString(R.string.product_details_contract_until, it) } ?: "-"
                    ),
                )
            )
        )
    }
}
