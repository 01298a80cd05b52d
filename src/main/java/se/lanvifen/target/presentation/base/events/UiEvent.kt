/*
 * Defines a sealed set of UI events, each a data class carrying its arguments or a data object
 * singleton, so a when over UiEvent can cover every case without an else branch.
 */
package se.lanvifen.target.presentation.base.events

import se.lanvifen.target.presentation.base.TopBarActions

/**
 * UiEvents expose all necessary events to the UI
 */
sealed class UiEvent : BaseEvent() {

    data class Navigate(val route: Route) : UiEvent()
    data object NavigateBack : UiEvent()

    data class Finish(val success: Boolean) : UiEvent()
    /**
     * redirect is optional and defaults to null.
     */
    data class BankId(val autostartToken: String, val redirect: String? = null) : UiEvent()

    data class ShowToast(val message: String) : UiEvent()

    data object LoggedOut : UiEvent()
    data object SessionLost : UiEvent()

    /**
     * Notifies the ui that data has changed.
     * */
    data object NotifyDataChanged : UiEvent()

    /**
     * Only url is required; autoHandle and updateScreenName default to true, screenName to null.
     */
    data class OpenBrowser(
        val url: String,
        val autoHandle: Boolean = true,
        val screenName: String? = null,
        val updateScreenName: Boolean = true,) : UiEvent()

    data class DisplayConsent(val forceShow: Boolean = false) : UiEvent()

    data class TopBar(val actions: TopBarActions) : UiEvent()
    data class Title(val title: String): UiEvent()
    data object RestartApp : UiEvent()
}
