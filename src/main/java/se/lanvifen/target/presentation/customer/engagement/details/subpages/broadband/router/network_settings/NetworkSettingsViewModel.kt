/*
 * Drives the network settings screen by loading router info, mapping it into sections with
 * NetworkSettingsMapper, and turning taps into navigation, browser or Wi-Fi toggle requests. All
 * screen state sits in one MutableStateFlow of ViewState. Its isLoading flag guards both the first
 * load and toggles, and its event field holds a snackbar until onEventConsumed clears it.
 * Navigation and link opening go through postEvent instead. Loading, toggling and every click need
 * both engagementId and macAddress; if either is missing, they silently do nothing.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings

import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.customer.product_settings.Frequency
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.product_settings.DisableRouterUseCase
import se.lanvifen.target.domain.use_case.product_settings.EnableRouterUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetRouterInfoV2UseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.Navigation
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.ClickAction

class NetworkSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRouterInfoUseCase: GetRouterInfoV2UseCase,
    private val enableRouter: EnableRouterUseCase,
    private val disableRouter: DisableRouterUseCase,
    private val getLinks: GetAppLinksUseCase,
    private val mapper: NetworkSettingsMapper,
) : BaseViewModel(),
    INetworkSettingsViewModel {

    /**
     * A missing screenName becomes an empty string. A missing engagementId or macAddress stays
     * null, which stops every load, toggle and click.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()
    private val _engagementId = savedStateHandle.get<String?>("engagementId")
    private val _macAddress = savedStateHandle.get<String>("macAddress")
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())

    override val viewState: StateFlow<ViewState>
        get() = _viewState

    init {
        setScreenName(_screenName)
    }

    /**
     * Read anew on each access, so each refresh passes the mapper the help URL current at that
     * moment. Null links mean no help row.
     */
    private val links: AppLinks.Engagement? get() = getLinks()?.engagement

    /**
     * Returns a chain that maps each router info response into sections, with defaultSchedulers
     * applied. Callers add the loading flags and subscribe.
     */
    private fun getRouterInfoRefresh(engagementId: String, macAddress: String) =
        (getRouterInfoUseCase(id = engagementId, macAddress = macAddress)
                .map { (mapper.map(it, links?.broadbandWifiFrequencyUrl)) }).defaultSchedulers()

    override fun onClick(actionClick: IClickAction) {
        Timber.d("onClick: $actionClick")
        // These early returns drop every click, LinkClicked included, when either id is missing.
        // Actions not matched below, such as NoClickAction, are ignored.
        val engagementId = _engagementId ?: return
        val macAddress = _macAddress ?: return
        when (actionClick) {
            is ClickAction.ChangeNetworkNameClicked -> {
                sendNavigationEvent(Navigation.ChangeNetworkName(id = engagementId, macAddress = macAddress, ssid = actionClick.ssid))
            }

            is ClickAction.ChangePasswordClicked -> {
                sendNavigationEvent(Navigation.ChangePassword(id = engagementId, macAddress = macAddress))
            }

            is ClickAction.Toggle24GhzClicked -> {
                // A null wifiEnabled counts as off, so the tap requests enabling the band.
                toggleWifi(frequency = Frequency.GHz24, wifiEnabled = actionClick.wifiEnabled == true)
            }

            is ClickAction.Toggle5GhzClicked -> {
                toggleWifi(frequency = Frequency.GHz5, wifiEnabled = actionClick.wifiEnabled == true)
            }

            is ClickAction.LinkClicked -> {
                postEvent(UiEvent.OpenBrowser(url = actionClick.url))
            }
        }
    }

    private fun toggleWifi(frequency: Frequency, wifiEnabled: Boolean) {
        val engagementId = _engagementId ?: return
        val macAddress = _macAddress ?: return
        // A tap while a load or an earlier toggle is running does nothing, because isLoading is
        // set on subscribe and cleared only in doFinally.
        if (_viewState.value.isLoading) return

        addDisposable(
            (
                if (wifiEnabled) {
                    // wifiEnabled is the state before the tap, so an enabled band is disabled and
                    // a disabled one enabled. Once that completes, router info is fetched again so
                    // the switches show the router's reported state.
                    disableRouter(engagementId, macAddress, frequency)
                } else {
                    enableRouter(engagementId, macAddress, frequency)
                }
                )
                .andThen(getRouterInfoRefresh(engagementId, macAddress))
                .doOnSubscribe { _viewState.update { it.copy(isLoading = true) } }
                .doFinally { _viewState.update { it.copy(isLoading = false) } }
                .subscribe(
                    { sections -> _viewState.update { it.copy(sections = sections) } },
                    { e ->
                        Timber.e(e)
                        // Unlike the first load, a failed toggle or refetch shows a retry
                        // snackbar, and the existing sections stay as they were.
                        _viewState.update { it.copy(event = Event.SnackBar(R.string.error_generic_with_retry)) }
                    },
                ),
        )
    }

    private fun sendNavigationEvent(route: Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    override fun onStart() {
        super.onStart()
        // Fetch only when nothing is loading and no sections have been loaded yet
        if (_viewState.value.isLoading) return
        // Once sections are set, later onStart calls reuse them. A name or password change only
        // posts a snackbar, so the shown ssid is not reloaded here.
        if (_viewState.value.sections.isNotEmpty()) return
        val engagementId = _engagementId ?: return
        val macAddress = _macAddress ?: return

        // Load errors are only logged, leaving sections empty with no message. Because sections
        // stay empty, the next onStart tries again.
        addDisposable(
            getRouterInfoRefresh(engagementId, macAddress)
                .doOnSubscribe { _viewState.update { it.copy(isLoading = true) } }
                .doFinally { _viewState.update { it.copy(isLoading = false) } }
                .subscribe(
                    { sections -> _viewState.update { it.copy(sections = sections) } },
                    { throwable -> Timber.e(throwable) },
                ),
        )
    }

    override fun onNetworkNameChanged() {
        _viewState.update {
            it.copy(
                event = Event.SnackBar(R.string.product_hardware_network_edit_name_changed),
            )
        }
    }

    override fun onPasswordChanged() {
        _viewState.update {
            it.copy(
                event = Event.SnackBar(R.string.product_hardware_network_edit_password_changed),
            )
        }
    }

    /**
     * The UI calls this after showing a snackbar. Until then the same event stays in every emitted
     * state.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(
                event = Event.None,
            )
        }
    }
}
