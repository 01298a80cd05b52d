/*
 * Defines the view model contract for the subscription settings screen. It joins the screen,
 * event, analytics and refresh interfaces. It exposes a single observable ViewState and accepts
 * user actions such as clicking an addon or asking to change the alias. Alias changes are routed
 * through the Navigation type.
 */
package se.lanvifen.target.presentation.customer.settings

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface ISubscriptionSettingsViewModel :
    IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    IRefreshableViewModel {

    val viewState: StateFlow<ViewState>

    fun onClick(addon: Addon)

    fun changeAliasClicked()

    /**
     * With its defaults, the state is not loading, not refreshing, EMPTY, has no consents and has
     * a blank alias name.
     */
    data class ViewState(
        val loading: Boolean = false,
        val refreshing: Boolean = false,
        val data: ViewData = ViewData.EMPTY,
        val consents: List<Addon> = emptyList(),
        val aliasName: String = "",
    )

    /**
     * Tells whether content has arrived (DATA) or not (EMPTY).
     */
    enum class ViewData {
        EMPTY,
        DATA
    }

    sealed class Navigation : Route {
        /**
         * Holds the subscription id, its type category and its current alias for the alias-change
         * destination.
         */
        data class ChangeAlias(val id: String, val type: TypeCategory, val aliasName: String) : Navigation()
    }
}
