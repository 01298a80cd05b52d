/*
 * Turns engagement details and router info into the list of sections shown on the router settings
 * page. map counts the available routers. With zero or one, it builds a detail view for a single
 * device. With two or more, it builds a list of routers to pick from. The single-device view
 * combines an optional message box, a specification header with serial number and warranty, three
 * settings rows enabled by the router's reported capabilities, and an optional installation guide
 * link. Router and settings click actions carry the engagement id and a MAC address.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router

import android.content.Context
import androidx.compose.material3.MaterialTheme
import java.util.Date
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.format

class RouterSettingsMapper(context: Context) : BaseMapper(context) {

    /**
     * Builds one untitled list section with a row per available router. A missing name shows as a blank
     * title, and a missing MAC is passed on as an empty string.
     */
    private fun buildSectionsForMultipleRouters(
        engagementId: String,
        broadbandRouterInfo: BroadbandRouterInfo?,
    ): List<IRouterSettingsViewModel.Section> {
        val sections = mutableListOf<IRouterSettingsViewModel.Section>()
        val items = mutableListOf<Block.ListItem>()
        // This uses the same availability filter as map, so it gets the same rows that made map
        // choose this branch. The index from forEachIndexed is not used.
        broadbandRouterInfo?.broadbandInfoResponse?.routers?.filter { it.isRouterAvailable() }?.forEachIndexed { _, router ->
            val name = router.name ?: ""
            items.add(
                Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    header = name,
                    clickAction = IRouterSettingsViewModel.ClickAction.RouterClicked(
                        engagementId,
                        router.macAddress ?: "",
                    ),
                )
            )
        }
        // Exactly one section is always added. map only calls this with at least two available
        // routers, so the section holds two or more rows.
        sections.add(IRouterSettingsViewModel.Section.SettingsList(null, items))
        return sections
    }

    /**
     * Returns an empty list when neither the router info nor the equipment yields a MAC address.
     */
    private fun buildSectionsForSingleRouter(
        engagement: EngagementDetails,
        broadbandRouterInfo: BroadbandRouterInfo?,
        installationGuideUrl: String?,
    ): List<IRouterSettingsViewModel.Section> {
        val routers = broadbandRouterInfo?.broadbandInfoResponse?.routers
        // Pairs the first router with an IP with its matching equipment entry, oldest activation first.
        val (router, equipment) = if (!routers.isNullOrEmpty()) {
            // firstRouter is null when no router has an IP. In that case the equipment lookup
            // below ignores names and takes the first entry in activation order.
            val firstRouter = routers.firstOrNull { !it.ip.isNullOrEmpty() }
            val matchingEquipment = engagement.equipmentDetails
                ?.sortedBy { it.activationDate }
                ?.firstOrNull { firstRouter == null || it.name == firstRouter.name }
            firstRouter to matchingEquipment
        } else {
            // With no router data, only the equipment list is used to find the device.
            null to engagement.equipmentDetails?.sortedBy { it.activationDate }?.firstOrNull()
        }
        // Equipment MAC addresses are stored with colons, router info uses them without.
        val macAddress = router?.macAddress
            ?: equipment?.macAddress?.replace(":", "")
            ?: return emptyList()
        val id = engagement.id
        // The match uses exact string equality. If nothing matches, response is null, and the
        // checks below treat that as no band steering, not editable and no capabilities.
        val response = broadbandRouterInfo?.routerInfoResponses?.firstOrNull { it.macAddress == macAddress }
        val sections = ArrayList<IRouterSettingsViewModel.Section>()
        // Band steering takes priority. When it is on, only the info box appears, even for a
        // router that is not editable.
        if (response?.bandSteeringEnabled == true) {
            val info = MessageBox.Info(
                null,
                getString(R.string.product_hardware_router_warning_band_steering),
                variant = MessageBox.Variant.BORDER,
            )
            sections.add(IRouterSettingsViewModel.Section.Messages(null, listOf(Block.Message(info))))
        } else if (response?.isRouterEditable() != true) {
            val warning = MessageBox.Warning(
                null,
                getString(R.string.product_hardware_router_warning_network_type),
                variant = MessageBox.Variant.BORDER,
            )
            sections.add(IRouterSettingsViewModel.Section.Messages(null, listOf(Block.Message(warning))))
        }
        val date = Date()
        val warrantyEndDate = equipment?.warrantyEndDate
        // The warranty counts as expired once the current time is after the end date. Otherwise
        // the text gets the months left and the end date in yyyy-MM-dd format. With no end date,
        // no warranty text is shown.
        val warranty = if (warrantyEndDate != null) {
            if (date.after(warrantyEndDate)) {
                getString(R.string.product_details_broadband_warranty_expired)
            } else {
                getString(
                    R.plurals.product_details_broadband_warranty_left,
                    DateHelper.getMonthsCountBetweenDates(date, warrantyEndDate).toString(),
                    warrantyEndDate.format("yyyy-MM-dd"),
                )
            }
        } else {
            null
        }
        // With no equipment or no serial number, the header gets null here.
        val serialNumber = equipment?.serialNumber?.let {
            getString(R.string.product_hardware_network_serial_number, it)
        }
        val specificationTitle = Block.ListTitle(getString(R.string.product_details_subscription_specification_title))
        val icon = Icons.PlaceHolderBroadband.update { MaterialTheme.colorScheme.onSurface }
        // The router's own name is used first, then the equipment name, then a blank string.
        val name = router?.name ?: equipment?.name ?: ""
        sections.add(
            IRouterSettingsViewModel.Section.Specification(
                specificationTitle,
                listOf(Block.ProductHeader(icon, name, serialNumber, warranty)),
            )
        )
        val settingsTitle = Block.ListTitle(getString(R.string.generic_settings))
        val icons = Icons.AngleRight
        // A missing response or capability counts as unsupported, and the row is disabled.
        val networkItem = Block.ListItem(
            rightIcon = icons.data,
            header = getString(R.string.product_details_broadband_settings_network_title),
            subHeader = getString(R.string.product_details_broadband_settings_network_info),
            enabled = response?.capabilities?.wifiManagement == true,
            clickAction = IRouterSettingsViewModel.ClickAction.NetworkSettingsClicked(id, macAddress),
        )
        // The three rows are always shown but are disabled when a capability is missing or false.
        // Their click actions still carry the id and MAC.
        val rebootItem = Block.ListItem(
            rightIcon = icons.data,
            header = getString(R.string.product_hardware_router_settings_restart_title),
            subHeader = getString(R.string.product_hardware_router_settings_restart_hint),
            enabled = response?.capabilities?.reboot == true,
            clickAction = IRouterSettingsViewModel.ClickAction.RebootClicked(id, macAddress),
        )
        val factoryResetItem = Block.ListItem(
            rightIcon = icons.data,
            header = getString(R.string.product_hardware_router_settings_reset_title),
            subHeader = getString(R.string.product_hardware_router_settings_reset_hint),
            enabled = response?.capabilities?.factoryReset == true,
            clickAction = IRouterSettingsViewModel.ClickAction.FactoryResetClicked(id, macAddress),
        )
        sections.add(
            IRouterSettingsViewModel.Section.SettingsList(
                settingsTitle,
                listOf(networkItem, rebootItem, factoryResetItem),
            )
        )
        // A null or empty URL adds no guide section, so the settings list stays the last section.
        if (installationGuideUrl != null) {
            val url = if (installationGuideUrl.length > 0) installationGuideUrl else null
            if (url != null) {
                val guideItem = Block.ListItem(
                    rightIcon = Icons.ArrowSquare.data,
                    header = getString(R.string.product_hardware_router_installation_guide_title),
                    subHeader = getString(R.string.product_hardware_router_installation_guide_hint),
                    clickAction = IRouterSettingsViewModel.ClickAction.LinkClicked(url),
                )
                sections.add(IRouterSettingsViewModel.Section.SettingsList(null, listOf(guideItem)))
            }
        }
        return sections
    }

    fun map(
        engagement: EngagementDetails,
        broadbandRouterInfo: BroadbandRouterInfo?,
        installationGuideUrl: String?,
    ): List<IRouterSettingsViewModel.Section> {
        val availableRouters = broadbandRouterInfo?.broadbandInfoResponse?.routers
            ?.filter { it.isRouterAvailable() }
            ?: emptyList()
        val sections = ArrayList<IRouterSettingsViewModel.Section>()
        // Zero available routers also takes this path, where the equipment details can still
        // supply a MAC and a header.
        if (availableRouters.size <= 1) {
            sections.addAll(buildSectionsForSingleRouter(engagement, broadbandRouterInfo, installationGuideUrl))
            return sections
        }
        // Only the engagement id and the router info are needed here. Equipment and the guide URL
        // are not shown when there are several routers.
        sections.addAll(buildSectionsForMultipleRouters(engagement.id, broadbandRouterInfo))
        return sections
    }
}
