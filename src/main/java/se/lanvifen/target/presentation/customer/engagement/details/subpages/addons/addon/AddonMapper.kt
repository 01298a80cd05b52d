/*
 * Turns an optional Addon into the display sections of the addon detail screen: one AddonList
 * section with three list items, for the start date, the contract end and the monthly cost. Each
 * value is formatted as a simple date, a localized contract-until text or a currency, and then
 * passed through orDash, so a null addon or a null field still gives an item. AddonViewModel and
 * AddonViewModelCompose both use this mapper.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.Addon
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.orDash

class AddonMapper(context: Context) : BaseMapper(context) {

    /**
     * A null addon is accepted, and the result is still one section with three items, each
     * subHeader coming from orDash on a null value.
     */
    fun mapSections(addon: Addon?): List<IAddonViewModel.Section> {
        val sections = mutableListOf<IAddonViewModel.Section>()

        // For the binding time, the date is formatted before it is wrapped in the contract-until
        // string, so a missing date skips the string and falls straight to orDash.
        sections.add(
            IAddonViewModel.Section.AddonList(
                listOf(
                    Block.ListItem(
                        header = getString(R.string.product_details_broadband_start_date),
                        subHeader = addon?.startDate?.formatAsSimpleDate().orDash()
                    ),
                    Block.ListItem(
                        header = getString(R.string.product_details_broadband_binding_time),
                        subHeader = addon?.contractPeriodUntil?.formatAsSimpleDate()?.let { expireDate ->
                            getString(R.string.product_details_broadband_contract_until, expireDate)
                        }.orDash()
                    ),
                    Block.ListItem(
                        header = getString(R.string.generic_monthly_cost),
                        subHeader = addon?.totalPrice()?.asCurrency().orDash()
                    )
                )
            )
        )

        // The list always holds exactly one section.
        return sections
    }

}
