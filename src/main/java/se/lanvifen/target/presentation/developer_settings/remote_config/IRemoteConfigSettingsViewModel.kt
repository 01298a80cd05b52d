/*
 * Defines the contract for the remote config developer settings view model. The screen reads one
 * ViewState through a StateFlow and sends actions for two tabs, app features and app links, each
 * with an update and a reset. It also inherits click, event, screen, lifecycle and view-state
 * roles.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IRemoteConfigSettingsViewModel : OnClickAction, IEventViewModel, IScreenViewModel, ILifecycleViewModel, IViewStateFlowViewModel<IRemoteConfigSettingsViewModel.ViewState> {
    override val viewState: StateFlow<IRemoteConfigSettingsViewModel.ViewState>

    fun onAppFeatureUpdated(appFeatures: AppFeatures)

    fun onAppFeatureReset()

    fun onAppLinkUpdated(appLinks: AppLinks)

    fun onAppLinkReset()

    fun onTabClicked(tab: Tab)

    enum class Tab {
        APP_FEATURES,
        APP_LINKS
    }

    /**
     * The screen starts on APP_FEATURES, and both config values are null until they are supplied.
     */
    data class ViewState(val selectedTab: Tab = Tab.APP_FEATURES, val appFeatures: AppFeatures? = null, val appLinks: AppLinks? = null)
}
