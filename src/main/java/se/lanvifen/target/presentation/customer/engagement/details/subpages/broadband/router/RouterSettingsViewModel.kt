/*
 * Loads the router settings for an engagement and exposes them as a StateFlow of view state.
 * Clicks become navigation or browser events. The engagement id and MAC address come from saved
 * state. onStart calls refresh, which joins the engagement details with an optional router lookup,
 * passes them through the mapper and stores the resulting sections with loading and error flags. A
 * separate one-shot event field in the view state holds a SnackBar after a reboot or factory reset
 * until onEventConsumed clears it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber
import java.util.Optional

class RouterSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRoutersInfo: GetRoutersInfoUseCase,
    private val getEngagementDetails: GetEngagementDetailsUseCase,
    private val getLinks: GetAppLinksUseCase,
    private val mapper: RouterSettingsMapper
) : BaseViewModel(), IRouterSettingsViewModel {

    /**
     * A missing screen name becomes an empty string, which is what init passes to setScreenName.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName").orEmpty()
    /**
     * When this is null, refresh does nothing, so the screen keeps its initial empty state.
     */
    private val _engagementId: String? = savedStateHandle["engagementId"]
    /**
     * May be null; it is handed unchanged to the router lookup.
     */
    private val _macAddress: String? = savedStateHandle["macAddress"]

    private val _viewState = MutableStateFlow(IRouterSettingsViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
    }

    /**
     * Read again on each access, so the installation guide URL comes from whatever getLinks
     * returns when the mapper runs, or null if there are no links.
     */
    private val links: AppLinks.Engagement?
        get() = getLinks()?.engagement

    private fun sendNavigationEvent(navigation: IRouterSettingsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(navigation))
    }

    /**
     * Each branch takes the id and MAC address from the click action itself, not from the
     * saved-state values, and any other action type is ignored.
     */
    override fun onClick(actionClick: IClickAction) {
        Timber.d("onClick: $actionClick")

        when (actionClick) {
            is IRouterSettingsViewModel.ClickAction.NetworkSettingsClicked -> {
                sendNavigationEvent(
                    IRouterSettingsViewModel.Navigation.NetworkSettings(
                        actionClick.id,
                        actionClick.macAddress
                    )
                )
            }

            is IRouterSettingsViewModel.ClickAction.RebootClicked -> {
                sendNavigationEvent(
                    IRouterSettingsViewModel.Navigation.Reboot(
                        actionClick.id,
                        actionClick.macAddress
                    )
                )
            }

            is IRouterSettingsViewModel.ClickAction.FactoryResetClicked -> {
                sendNavigationEvent(
                    IRouterSettingsViewModel.Navigation.FactoryReset(
                        actionClick.id,
                        actionClick.macAddress
                    )
                )
            }

            is IRouterSettingsViewModel.ClickAction.LinkClicked -> {
                postEvent(
                    UiEvent.OpenBrowser(
                        url = actionClick.url
                    )
                )
            }

            is IRouterSettingsViewModel.ClickAction.RouterClicked -> {
                sendNavigationEvent(
                    IRouterSettingsViewModel.Navigation.Router(
                        actionClick.id,
                        actionClick.macAddress
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Without this reset the SnackBar event would stay in the view state after the UI has shown
     * it.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IRouterSettingsViewModel.Event.None) }
    }

    /**
     * The SnackBar event stays in the view state until onEventConsumed replaces it with None.
     */
    override fun onFactoryResetEvent() {
        _viewState.update {
            it.copy(
                event = IRouterSettingsViewModel.Event.SnackBar(R.string.product_hardware_router_reset_success_message)
            )
        }
    }

    override fun onRebootEvent() {
        _viewState.update {
            it.copy(
                event = IRouterSettingsViewModel.Event.SnackBar(R.string.product_hardware_router_restart_success_message)
            )
        }
    }

    /**
     * Runs on every start; the guard inside refresh keeps an already loaded screen from fetching
     * again.
     */
    override fun onStart() {
        super.onStart()
        refresh()
    }

    /**
     * Once sections are non-empty, later calls return early, while an empty result or failure
     * leaves sections empty so the next start retries.
     */
    override fun refresh() {
        _engagementId?.let { engagementId ->

            if (_viewState.value.sections.isNotEmpty()) return

            // This call has no error fallback, so its failure fails the whole zip and sends the
            // subscriber to its error branch.
            val engagementDetails = getEngagementDetails(productId = engagementId)
            // A failed router lookup still lets the engagement details be shown
            val routerInfo = getRoutersInfo(id = engagementId, macAddress = _macAddress)
                .map<Optional<BroadbandRouterInfo>> { Optional.ofNullable(it) }
                .onErrorReturn { Optional.ofNullable(null) }

            // The zip emits only after both sources succeed, and the Optional lets a missing
            // router reach the mapper as null. For example, if the router lookup fails, the mapper
            // still gets the engagement with router null. doOnSubscribe sets isLoading before work
            // starts, and doFinally clears it after success, error or disposal.
            val routerSettings = (Single.zip(
                    engagementDetails,
                    routerInfo
                ) { engagement, router ->
                    mapper.map(engagement, router.orElse(null), links?.broadbandInstallationGuideUrl)
                }).defaultSchedulers()
                .doOnSubscribe { _viewState.update { vs -> vs.copy(isLoading = true) } }
                .doFinally { _viewState.update { vs -> vs.copy(isLoading = false) } }

            // The subscription is registered with addDisposable under LifecycleState.ON_START. A
            // mapper result with no sections is treated as an error, so hasError is set even
            // though nothing threw.
            addDisposable(
                routerSettings.subscribe(
                    { sections ->
                        _viewState.update { vs -> vs.copy(sections = sections, hasError = sections.isEmpty()) }
                    }, { e ->
                        Timber.e(e, "Failed to get Routers Info")
                        // Clearing sections here also lets the early-return guard pass on the next
                        // refresh.
                        _viewState.update { vs -> vs.copy(sections = emptyList(), hasError = true) }
                    }
                ),
                LifecycleState.ON_START
            )
        }
    }
}
