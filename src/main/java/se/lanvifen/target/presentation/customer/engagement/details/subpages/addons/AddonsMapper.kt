package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.Addon
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

class AddonsMapper(context: Context) : BaseMapper(context) {

    /**
     * A null id becomes an empty string, so the click action then carries an empty id.
     */
    private fun mapAddonBlock(item: Addon): Block {
        return Block.ListItem(
            header = item.name.orEmpty(),
            clickAction = IAddonsViewModel.ClickAction.AddonClicked(item.id.orEmpty()),
            endDrawable = Icons.AngleRight.data,
        )
    }

    /**
     * Always returns exactly one AddonsList section titled with the broadband addon info, even for
     * an empty input list.
     */
    fun mapSections(addons: List<Addon>): List<IAddonsViewModel.Section> {
        val sections = mutableListOf<IAddonsViewModel.Section>()
        val blocks = mutableListOf<Block>()
        // Only named addons that are meant to be shown to the customer are listed
        val filteredAddons = addons.filter { !it.name.isNullOrEmpty() && it.showToCustomer == true }

        if (filteredAddons.isNotEmpty()) {
            filteredAddons.forEach {
                blocks.add(mapAddonBlock(it))
            }
        } else {
            // When no addon passes the filter, one placeholder row with NoClickAction is added, so
            // the section's data is never empty.
            blocks.add(
                Block.ListItem(
                    header = getString(R.string.y_product_details_addons_empty),
                    clickAction = NoClickAction,
                )
            )
        }

        sections.add(
            IAddonsViewModel.Section.AddonsList(
                title = Block.ListDescription(
                    text = getString(R.string.product_details_broadband_addon_info),
                ),
                data = blocks,
            )
        )
        return sections
    }

}
