/*
 * Drives the duo subpage. It reads a screen name and an engagement id from saved state. On start
 * it subscribes either to one duo for the current asset id or to the full duo list, and maps the
 * duo it receives to a Screen in a single ViewState flow. Each new subscription clears the
 * previous one, so calls to onAssetIdChanged and onStart replace streams rather than add them.
 * Loading is set in init and cleared by every duo result or error, except an empty result for a
 * specific asset.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo

import timber.log.Timber
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInviteStatus
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel.Screen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DuoViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeDuo: ObserveDuoUseCase,
    private val observeDuos: ObserveDuosUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    observeSessionState: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionState), IDuoViewModel {

    /**
     * A missing key gives an empty string. For the engagement id, that sends observeDuo down the
     * duo-list branch.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""
    private val _viewState = MutableStateFlow(ViewState())

    /**
     * Starts as the engagement id and is replaced by onAssetIdChanged. It is also the id stored in
     * the InviteSent and DuoConnection screens.
     */
    private var assetId = _engagementId
    private var observeDuoDisposable = CompositeDisposable()

    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)

        // Loading shows from construction, before onStart opens any subscription.
        _viewState.update {
            it.copy(isLoading = true)
        }
    }

    // Leaving the default screen does not count as a change.
    private fun hasScreenChanged(oldScreen: Screen, newScreen: Screen): Boolean {
        // Examples: Default to Invite gives false, and Invite to InviteSent("a") gives true.
        // InviteSent("a") to InviteSent("a") gives false by data class equality, while
        // InviteSent("a") to InviteSent("b") gives true.
        return if (oldScreen == Screen.Default) {
            false
        } else {
            oldScreen != newScreen
        }
    }

    override fun onAssetIdChanged(assetId: String) {
        this.assetId = assetId

        observeDuo()
    }

    override fun onStart() {
        super.onStart()

        observeDuo()
    }

    override fun trackScreen() {
        trackScreen.invoke(ScreenView("duo", getTopLevelScreenName()))
    }

    private fun observeDuo() {
        // Disposes any earlier duo subscription first. Without this, each onStart or asset change
        // would leave an extra stream updating the same state.
        observeDuoDisposable.clear()

        if (assetId.isNotEmpty()) {
            observeDuo(assetId).defaultSchedulers()
                .subscribe({ duoOpt ->
                    val duo = duoOpt.orElse(null)
                    // An empty Optional leaves the state as it is, so isLoading can stay true
                    // here.
                    if (duo != null) {
                        onDuoChanged(duo)
                    }
                }, {
                    Timber.e(it, "Failed to observe Duo")
                    _viewState.update { state ->
                        state.copy(isLoading = false)
                    }
                })
                .addToDisposable(LifecycleState.ON_START)
                .let { observeDuoDisposable.add(it) }
        } else {
            // Without an asset, use the first duo that can still invite.
            observeDuos().defaultSchedulers()
                .subscribe({ duos ->
                    val duo = duos.firstOrNull { it.canInvite == true }
                    // If no duo has canInvite set to true, which includes an empty list, only
                    // loading is cleared and the current screen is kept. A null canInvite counts
                    // as not inviting.
                    if (duo != null) {
                        onDuoChanged(duo)
                    } else {
                        _viewState.update { state ->
                            state.copy(isLoading = false)
                        }
                    }
                }, {
                    Timber.e(it, "Failed to observe Duo")
                    _viewState.update { state ->
                        state.copy(isLoading = false)
                    }
                })
                .addToDisposable(LifecycleState.ON_START)
                .let { observeDuoDisposable.add(it) }
        }
    }

    private fun onDuoChanged(duo: DuoResponseModel) {
        // Branch order sets priority, so a duo with a connected customer shows the connection
        // screen even if it can also invite or has a sent invitation. getAndUpdate returns the
        // state before the update, so run compares the old screen with the new one.
        val hasScreenChanged = when {
            duo.connectedCustomer != null -> {
                val newScreen = Screen.DuoConnection(assetId)
                _viewState.getAndUpdate { state ->
                    state.copy(isLoading = false, screen = newScreen)
                }.run { hasScreenChanged(screen, newScreen) }
            }
            duo.canInvite == true -> {
                val newScreen = Screen.Invite
                _viewState.getAndUpdate { state ->
                    state.copy(isLoading = false, screen = newScreen)
                }.run { hasScreenChanged(screen, newScreen) }
            }
            duo.sentInvitation?.status == DuoInviteStatus.SENT -> {
                val newScreen = Screen.InviteSent(assetId)
                _viewState.getAndUpdate { state ->
                    state.copy(isLoading = false, screen = newScreen)
                }.run { hasScreenChanged(screen, newScreen) }
            }
            else -> {
                val newScreen = Screen.Default
                _viewState.getAndUpdate { state ->
                    state.copy(isLoading = false, screen = newScreen)
                }.run { hasScreenChanged(screen, newScreen) }
            }
        }

        // For example, going from Invite to a connection gives DuoConnection and posts
        // NotifyDataChanged, while the first result after Default posts nothing.
        if (hasScreenChanged) {
            postEvent(UiEvent.NotifyDataChanged)
        }
    }
}
