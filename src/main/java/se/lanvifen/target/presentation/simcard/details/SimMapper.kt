/*
 * Turns a SIM card, an optional replacement order, an optional eSIM awaiting activation, an expiry
 * date and a product type into the ordered sections of the SIM card detail view. mapSections
 * decides which sections apply and calls one private builder per section. Each builder returns a
 * one-element list whose blocks combine Android string resources, row icons and click actions.
 * Missing values show as a dash, or they drop an icon, row or click action instead of failing.
 * Apart from the Context used for strings, the mapper keeps no state between calls.
 */
package se.lanvifen.target.presentation.simcard.details

import android.content.Context
import java.util.Date
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardStatus
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.simcards.Order
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel.ClickAction
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel.Section
import se.lanvifen.target.presentation.simcard.order.address.toText
import se.lanvifen.target.presentation.util.orDash

class SimMapper(private val context: Context) : BaseMapper(context) {

    fun mapSections(
        simCard: SimCard?,
        order: Order?,
        pendingSimCard: SimCard?,
        expireDate: Date?,
        productType: Type?
    ): List<Section> {

        // Section order is fixed: order message, eSIM activation, details, then actions. The last
        // two are always added, so the result holds two to four sections.
        val sections = mutableListOf<Section>()

        // The message shows only for an order of this card. Two null ICCIDs also compare equal, so
        // a null simCard combined with an order without an ICCID still gets the message.
        if (order != null && order.iccid == simCard?.iccid) {
            sections.addAll(buildMessageSection(order))
        }

        if (pendingSimCard != null) {
            sections.addAll(buildActivateESimSection(pendingSimCard))
        }

        sections.addAll(buildDetailsSection(simCard, expireDate))

        // A null or any other product type gives false, which hides the info line under the order
        // row.
        val isPostpaidOrPrepaid = productType in listOf(Type.POSTPAID_MOBILE, Type.PREPAID)
        sections.addAll(buildActionSection(simCard, isPostpaidOrPrepaid))

        return sections
    }

    private fun buildMessageSection(order: Order): List<Section> {

        // A when without else must cover every SimType, so a new enum value stops compilation here
        // and in the info text below until it is handled. The voice and MBB physical types share
        // the MBB texts.
        val title = when (order.type) {
            SimCardReplacementOptions.SimType.VOICE_PHYSICAL_INACTIVE,
            SimCardReplacementOptions.SimType.MBB_PHYSICAL_INACTIVE -> context.getString(
                R.string.sim_order_message_order_succeeded_mbb_physical_inactive_title
            )

            SimCardReplacementOptions.SimType.VOICE_ESIM_DIGITAL -> context.getString(
                R.string.sim_order_message_order_succeeded_voice_esim_digital_title
            )

            SimCardReplacementOptions.SimType.VOICE_ESIM_PAPER -> context.getString(
                R.string.sim_order_message_order_succeeded_voice_esim_paper_title
            )
        }

        // For physical cards and paper eSIMs the text names the delivery address when the order
        // has one, and otherwise falls back to a text without it. A digital eSIM never uses the
        // address.
        val info = when (order.type) {
            SimCardReplacementOptions.SimType.VOICE_PHYSICAL_INACTIVE,
            SimCardReplacementOptions.SimType.MBB_PHYSICAL_INACTIVE -> order.deliveryAddress
                ?.let {
                    context.getString(
                        R.string.sim_order_message_order_succeeded_mbb_physical_inactive_to_address,
                        it.toText()
                    )
                } ?: context.getString(R.string.sim_order_message_order_succeeded_mbb_physical_inactive)

            SimCardReplacementOptions.SimType.VOICE_ESIM_DIGITAL -> context.getString(
                R.string.sim_order_message_order_succeeded_voice_esim_digital
            )

            SimCardReplacementOptions.SimType.VOICE_ESIM_PAPER -> order.deliveryAddress
                ?.let {
                    context.getString(
                        R.string.sim_order_message_order_succeeded_voice_esim_paper_to_address,
                        it.toText()
                    )
                } ?: context.getString(R.string.sim_order_message_order_succeeded_voice_esim_paper)
        }

        return listOf(
            Section.Message(
                blocks = listOf(
                    Block.Message(
                        messageBox = MessageBox.Info(
                            title = title,
                            text = info,
                            variant = MessageBox.Variant.BORDER
                        )
                    )
                )
            )
        )
    }

    private fun buildActivateESimSection(simCard: SimCard): List<Section> {
        // A missing parent number becomes an empty string before formatting. Likewise, a missing
        // ICCID yields an ActivateESim action carrying an empty ICCID.
        val msisdn = simCard.parentMsisdn.orEmpty()
        val actionsHeader = getString(R.string.sim_activate_voice_esim_digital_header)
        val info = getString(
            R.string.sim_activate_voice_esim_digital_info,
            msisdn.formatToLocalNumber(true)
        )
        val actionText = getString(R.string.sim_activate_voice_esim_digital_action)

        val list = listOf(
            Block.NextBestAction(
                header = actionsHeader,
                subText = info,
                buttons = mutableListOf(
                    Block.NextBestAction.Button(
                        text = actionText,
                        clickAction = ClickAction.ActivateESim(simCard.iccid.orEmpty())
                    )
                )
            )
        )

        return listOf(
            Section.PendingESim(blocks = list)
        )
    }

    private fun buildDetailsSection(
        simCard: SimCard?,
        expireDate: Date?
    ): List<Section> {
        // Rows are added in display order: status, PUK, ICCID, type, device and, only when
        // expireDate is set, expiry. The section therefore has five or six rows.
        val items = mutableListOf<Block>()

        items.add(
            Block.ListItem(
                header = getString(R.string.generic_status),
                subHeader = mapSimCardStatus(simCard?.status)
            )
        )

        // Only a PUK that is present and non-empty gets the copy icon and a Copy action. A null or
        // empty PUK leaves no icon and NoClickAction, while its text still goes through orDash.
        items.add(
            Block.ListItem(
                rightIcon = simCard?.puk1?.takeUnless { it.isEmpty() }?.let { Icons.Copy.data },
                header = getString(R.string.generic_puk),
                subHeader = simCard?.puk1.orDash(),
                clickAction = simCard?.puk1?.takeUnless { it.isEmpty() }?.let {
                    ClickAction.Copy(it)
                } ?: NoClickAction
            )
        )

        items.add(
            Block.ListItem(
                header = getString(R.string.generic_iccid),
                subHeader = simCard?.iccid.orDash()
            )
        )

        items.add(
            Block.ListItem(
                header = getString(R.string.generic_type),
                subHeader = mapSimCardType(simCard?.eSim)
            )
        )

        items.add(
            Block.ListItem(
                header = getString(R.string.product_details_sim_installed_device),
                subHeader = simCard?.deviceInfo?.run {
                    // Example: brand "A" with model "B" gives "A B"; no brand with model "B" gives
                    // " B", trimmed to "B"; a null model gives just the brand, possibly empty. A
                    // null deviceInfo goes straight to orDash.
                    val brandText = brand.orEmpty()
                    model?.let { "$brandText $it".trim() } ?: brandText
                }.orDash()
            )
        )

        expireDate
            ?.let {
                items.add(
                    Block.ListItem(
                        header = getString(R.string.product_details_sim_expiry_date),
                        subHeader = it.formatAsSimpleDate()
                    )
                )
            }

        return listOf(Section.Details(blocks = items))
    }

    private fun buildActionSection(
        simCard: SimCard?,
        eSimAvailable: Boolean = false
    ): List<Section> {
        val items = mutableListOf<Block>()
        // The row is disabled when the parent number or the ICCID is null or empty. It still
        // carries an OrderSim action, which is built with an empty number when the number is
        // missing.
        val disabled =
            simCard?.parentMsisdn.isNullOrEmpty() || simCard?.iccid.isNullOrEmpty()

        items.add(
            Block.ListItem(
                leftIcon = Icons.SimCard.data,
                rightIcon = Icons.AngleRight.data,
                header = getString(R.string.product_details_sim_order_text),
                subHeader = if (eSimAvailable) getString(R.string.product_details_sim_order_info) else null,
                clickAction = ClickAction.OrderSim(simCard?.parentMsisdn.orEmpty()),
                enabled = !disabled
            )
        )

        return listOf(Section.Actions(blocks = items))
    }

    /**
     * Null and every status other than the three listed show a dash.
     */
    private fun mapSimCardStatus(status: SimCardStatus?): String {
        return when (status) {
            SimCardStatus.ACTIVE -> getString(R.string.generic_status_sim_active)
            SimCardStatus.ACTIVATION_REQUIRED -> getString(R.string.generic_status_sim_activation_required)
            SimCardStatus.DELIVERY -> getString(R.string.generic_status_sim_delivery)
            else -> "-"
        }
    }

    private fun mapSimCardType(eSim: Boolean?): String {
        // Null and false both count as a physical SIM card.
        return if (eSim == true)
            getString(R.string.y_esim) else
            getString(R.string.generic_sim_card)
    }
}
