/*
 * Builds the fixed content of the service screen from string resources, with no input or remote
 * data. The first section is HelpTips with four header and body tips. The second is Actions with
 * one list item. mapSections joins the two, tips first, so callers always get two sections. Each
 * call builds new lists and reads the strings again through the mapper's getString.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block

class ServiceMapper(
    val context: Context,
) : BaseMapper(context) {

    /**
     * The single list item shows an arrow icon and carries ClickAction.Service, which the view
     * model turns into a deep link. Changing the action here changes what a click opens.
     */
    private fun buildActions(): List<IServiceViewModel.Section> {
        return listOf(
            IServiceViewModel.Section.Actions(
                items = listOf(
                    Block.ListItem(
                        rightIcon = Icons.ArrowSquare.data,
                        header = getString(R.string.product_service_list_item_header),
                        subHeader = getString(R.string.product_service_list_item_sub_header),
                        clickAction = IServiceViewModel.ClickAction.Service
                    )
                )
            )
        )
    }

    /**
     * The tips appear in the order of the resource pairs, 1 to 4, and each tip needs both a header
     * and a body string.
     */
    private fun buildHelpTips(): List<IServiceViewModel.Section> {
        return listOf(
            IServiceViewModel.Section.HelpTips(
                listOf(
                    IServiceViewModel.Tip(
                        header = getString(R.string.product_service_tip1_header),
                        body = getString(R.string.product_service_tip1_body)
                    ),
                    IServiceViewModel.Tip(
                        header = getString(R.string.product_service_tip2_header),
                        body = getString(R.string.product_service_tip2_body)
                    ),
                    IServiceViewModel.Tip(
                        header = getString(R.string.product_service_tip3_header),
                        body = getString(R.string.product_service_tip3_body)
                    ),
                    IServiceViewModel.Tip(
                        header = getString(R.string.product_service_tip4_header),
                        body = getString(R.string.product_service_tip4_body)
                    )
                )
            )
        )
    }

    /**
     * Index 0 is HelpTips with four tips and index 1 is Actions with one item. Swapping the two
     * addAll calls would swap that order on screen.
     */
    fun mapSections(): List<IServiceViewModel.Section> {
        return buildList {
            addAll(buildHelpTips())
            addAll(buildActions())
        }
    }

}
