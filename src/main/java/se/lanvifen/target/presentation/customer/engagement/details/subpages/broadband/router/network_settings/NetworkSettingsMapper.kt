/*
 * Turns a router info response into the two sections of the network settings screen: a top section
 * with the network name, an optional band steering notice and edit rows, and a Wi-Fi section with
 * one switch row per radio plus an optional help link. map always returns these two sections in
 * that order. isWifiEditable and bandSteeringEnabled decide which rows can be clicked or toggled.
 * The click actions built here are the ones NetworkSettingsViewModel.onClick handles.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse
import se.lanvifen.target.presentation.base.SwitchData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.util.orDash

class NetworkSettingsMapper(context: Context) : BaseMapper(context) {
    fun map(
        routerInfo: GetRouterInfoResponse,
        wifiFrequencyUrl: String?,
    ): List<INetworkSettingsViewModel.Section> {
        // Both sections are always added, even when routerInformation is null or empty, so the
        // screen always gets exactly two sections.
        return buildList {
            add(mapTopSection(routerInfo))
            add(mapWifiSection(routerInfo, wifiFrequencyUrl))
        }
    }

    private fun mapTopSection(routerInfo: GetRouterInfoResponse): INetworkSettingsViewModel.Section.NetworkSettings {
        // Only the first routerInformation entry names the network. A null or empty list, or a
        // null ssid, falls back to orDash.
        val name = routerInfo.routerInformation
            ?.firstOrNull()
            ?.ssid
            .orDash()

        // The notice appears only when bandSteeringEnabled is exactly true. Both false and null
        // leave message null.
        val message = if (routerInfo.bandSteeringEnabled == true) {
            Block.Message(
                messageBox = MessageBox.Info(
                    null,
                    text = getString(R.string.product_hardware_router_warning_band_steering),
                    variant = MessageBox.Variant.BORDER,
                ),
            )
        } else {
            null
        }
        return INetworkSettingsViewModel.Section.NetworkSettings(
            null,
            message,
            buildList {
                add(
                    Block.ListItem(
                        overLine = getString(R.string.product_hardware_network_name_label),
                        header = name,
                        rightIcon = if (routerInfo.isWifiEditable()) Icons.AngleRight.data else null,
                        clickAction = if (routerInfo.isWifiEditable()) {
                            // Carries the first entry's raw ssid, which is null when no ssid
                            // exists.
                            INetworkSettingsViewModel.ClickAction.ChangeNetworkNameClicked(ssid = routerInfo.routerInformation?.firstOrNull()?.ssid)
                        } else {
                            NoClickAction
                        },
                    ),
                )
                // The name row is always shown and only loses its icon and action when Wi-Fi is
                // not editable. The password row exists only for editable Wi-Fi.
                if (routerInfo.isWifiEditable()) {
                    add(
                        Block.ListItem(
                            header = getString(R.string.product_hardware_network_password),
                            rightIcon = Icons.AngleRight.data,
                            clickAction = INetworkSettingsViewModel.ClickAction.ChangePasswordClicked,
                        ),
                    )
                }
            },
        )
    }

    private fun mapWifiSection(
        routerInfo: GetRouterInfoResponse,
        wifiFrequencyUrl: String?,
    ): INetworkSettingsViewModel.Section.WifiSettings {
        return INetworkSettingsViewModel.Section.WifiSettings(
            title = Block.ListTitle(
                title = getString(R.string.product_hardware_network_wifi_header),
            ),
            description = Block.ListDescription(
                description = getString(R.string.product_hardware_network_wifi_info),
            ),
            blocks = buildList {
                // blocks is a list of groups. This first group is always added and holds one row
                // per routerInformation entry, so it is an empty list when routerInformation is
                // null.
                add(
                    buildList {
                        // Frequencies list
                        routerInfo.routerInformation?.forEach { router ->
                            val bandSteeringDisabled = routerInfo.bandSteeringEnabled == false
                            // For example, an entry with ssid Home and a null frequency gets Home,
                            // then the orDash fallback in parentheses.
                            val label = "${router.ssid.orDash()} (${router.frequency?.value.orDash()})"

                            val isChecked = router.wifiEnabled == true
                            // Only an exact false makes the switch operable. A null
                            // bandSteeringEnabled counts as steering on, so the row is disabled,
                            // locked and inert, even though the top section shows no notice for
                            // null.
                            val isSwitchEnabled = routerInfo.bandSteeringEnabled == false
                            val switch = SwitchData(isSwitchEnabled, isChecked, null)
                            // takeIf yields null unless band steering is exactly false, so
                            // steering, or a frequency other than the two bands, ends in
                            // NoClickAction. The raw nullable wifiEnabled is passed on. For
                            // example, steering false, GHz5 and wifiEnabled null give
                            // Toggle5GhzClicked(null).
                            val clickAction = when (router.frequency.takeIf { routerInfo.bandSteeringEnabled == false }) {
                                Frequency.GHz24 -> INetworkSettingsViewModel.ClickAction.Toggle24GhzClicked(wifiEnabled = router.wifiEnabled)
                                Frequency.GHz5 -> INetworkSettingsViewModel.ClickAction.Toggle5GhzClicked(wifiEnabled = router.wifiEnabled)
                                else -> NoClickAction
                            }

                            add(
                                Block.ListItem(
                                    header = label,
                                    switch = switch,
                                    locked = !bandSteeringDisabled,
                                    clickAction = clickAction,
                                ),
                            )
                        }
                    },
                )
                // The help link group is added only for a non-empty URL. A null or empty URL
                // leaves blocks with just the frequency group.
                if (!wifiFrequencyUrl.isNullOrEmpty()) {
                    add(
                        buildList {
                            // Frequencies url
                            add(
                                Block.ListItem(
                                    header = getString(R.string.product_hardware_network_wifi_help),
                                    rightIcon = Icons.ArrowSquare.data,
                                    clickAction = INetworkSettingsViewModel.ClickAction.LinkClicked(url = wifiFrequencyUrl),
                                ),
                            )
                        },
                    )
                }
            },
        )
    }
}
