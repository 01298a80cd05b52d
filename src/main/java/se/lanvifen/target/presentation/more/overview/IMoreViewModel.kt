/*
 * Describes what the More screen reads from and sends to its view model: one ViewState flow comes
 * in, and click and promotion callbacks go out. Destinations are Navigation routes, while outcomes
 * such as a logout confirmation travel inside ViewState as an Event.
 */
package se.lanvifen.target.presentation.more.overview

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IMoreViewModel : IEventViewModel, IScreenViewModel, ILifecycleViewModel, IAnalyticsViewModel {

    /**
     * As a StateFlow it always has a value for the screen to render. Because ViewState is a data
     * class, an equal copy is not emitted again.
     */
    val viewState: StateFlow<ViewState>

    fun onEventConsumed()

    fun loginClicked()

    fun profileClicked()

    fun orderStatusClicked()

    fun addProductClicked()

    fun developerSettingsClicked()

    fun openHiddenScreen()

    fun aboutAppClicked()

    fun feedbackClicked()

    fun storeClicked()

    fun helpClicked()

    fun confirmLogoutClicked()

    fun cancelLogoutClicked()

    fun consentClicked()

    fun logoutClicked()

    fun webShopClicked()

    fun webViewClicked()

    fun onSelectPromotion(promotionName: String)

    fun onViewPromotion(promotionName: String)

    /**
     * The defaults describe a logged-out LANDETOR state with every optional section hidden and no
     * loading shown.
     */
    data class ViewState(
        val event: Event = Event.None,
        val fullscreenLoading: Boolean = false,
        val loading: Boolean = false,
        val brand: BrandRepository.Brand = BrandRepository.Brand.LANDETOR,
        val showDeveloperSettings: Boolean = false,
        val showAboutApp: Boolean = false,
        val isCookieConsentAvailable: Boolean = false,
        val loggedOut: Boolean = true,
        val showStores: Boolean = false,
        val showWebShop: Boolean = false,
        val showHelp: Boolean = false,
    ) {
        // Computed alias of showDeveloperSettings, so the two can never differ.
        val showDebugSettings: Boolean
            get() = showDeveloperSettings
        // Derived rather than stored, so it always opposes loggedOut; with the defaults it is
        // false.
        val isLoggedIn: Boolean
            get() = !loggedOut
    }

    /**
     * Only WebView carries data, its url; the other destinations are data objects, each a single
     * instance whose equality is by type.
     */
    sealed class Navigation : Route {
        data class WebView(val url: String) : Navigation()
        data object Profile : Navigation()
        data object Login : Navigation()
        data object OrderStatus : Navigation()
        data object AddProduct : Navigation()
        data object DeveloperSettings : Navigation()
        data object AboutApp : Navigation()
        data object DemoWebView : Navigation()
    }

    /**
     * A pending event stays in ViewState until the state is replaced; None is the default and
     * means nothing to show.
     */
    sealed class Event {
        data object None : Event()
        data object ConfirmLogout : Event()
        data object LogoutFailed : Event()
    }
}
