package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcBenefitStatus
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel.ClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel.Section
import se.lanvifen.target.presentation.util.asGBFormat

class DoubleDataMapper(val context: Context) : BaseMapper(context) {

    fun mapSections(
        benefits: List<FmcCandidate>,
        msisdn: String? = null,
        toAssetId: String? = null,
        before: String? = null,
        after: String? = null
    ): List<Section> {

        // The header, when present, always comes before the benefit list.
        return buildList {
            addAll(buildHeaderSection(before, after))
            addAll(buildBenefitSection(benefits, msisdn, toAssetId))
        }
    }

    private fun buildHeaderSection(before: String? = null, after: String? = null): List<Section> {
        // The header needs both values for its text; if either is null or empty, no header section
        // is added.
        return if (!before.isNullOrEmpty() && !after.isNullOrEmpty()) {
            // The string takes after before before, so the argument order matters.
            mutableListOf<Section>().also {

                // List description
                it += Section.Header(
                    description = Block.ListDescription(
                        text = getString(R.string.product_details_subscription_info_dubbeldata_info, after, before)
                    )
                )
            }
        } else {
            emptyList()
        }
    }

    private fun buildBenefitSection(benefits: List<FmcCandidate>, msisdn: String? = null, toAssetId: String? = null): List<Section> {

        val blocks = mutableListOf<Block>()

        // Items
        for (item in benefits) {
            blocks += buildBenefitListItem(item, msisdn, toAssetId)
        }

        // Always returns exactly one list section, even for empty benefits, where its blocks are
        // empty.
        return listOf(
            Section.DoubleDataList(
                blocks = blocks
            )
        )
    }

    private fun buildBenefitListItem(item: FmcCandidate, msisdn: String? = null, toAssetId: String? = null): Block.ListItem {
        // && binds tighter than ||, so an item is selected either when it is this msisdn's claimed
        // benefit and no target is chosen yet, or when its assetId equals toAssetId.
        return Block.ListItem(
            leftRadioItem = Block.RadioItem(
                selected = msisdn == item.msisdn && item.benefitStatus == FmcBenefitStatus.CLAIMED && toAssetId.isNullOrEmpty() || toAssetId == item.assetId,
                enabled = true
            ),
            header = item.name.orEmpty(),
            subHeader = item.msisdn?.formatToLocalNumber(true),
            clickAction = ClickAction.BenefitTransferSelection(toAssetId = item.assetId.orEmpty())
        )
    }

    fun mapEvent(name: String?, msisdn: String?): TextData {
        // A null name falls back to zero in GB format, and a null msisdn shows as "?".
        val amount = name ?: 0.0.asGBFormat()
        val number = msisdn?.formatToLocalNumber(true) ?: "?"
        return TextData(text = getString(R.string.y_double_surf_change_done_text, amount, number))
    }
}
