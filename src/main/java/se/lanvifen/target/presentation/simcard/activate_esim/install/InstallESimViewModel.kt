/*
 * Drives the eSIM install screen. It reads the activation code, msisdn and device mode from saved
 * navigation arguments and publishes them once in a ViewState flow. After that, screen actions and
 * install results move the state between sheets, loading flags and one-shot events. An install
 * click emits a DownloadSubscription event that the UI must clear with onEventConsumed, and the UI
 * then reports back through onSubscriptionInstalled, onSubscriptionResultError or
 * onSubscriptionResultResolvableError. Finishing an install on this device and finishing on
 * another device both reload the SIM cards before going on, and analytics are sent according to
 * the device mode and the open sheet.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.SimHandlingFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.simcards.exceptions.SimCardException
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import se.lanvifen.target.refactor.errorLoadingConsumer
import timber.log.Timber

class InstallESimViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val getSimCardsUseCase: GetSimCardsUseCase,
    private val buildUrlWithNonceUseCase: BuildUrlWithNonceUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    getLinksUseCase: GetAppLinksUseCase,
) : BaseViewModel(), IInstallESimViewModel {

    companion object {
        const val RESOLUTION_ACTIVITY_REQUEST_CODE = 2
        const val ACTION_DOWNLOAD_SUBSCRIPTION = "se.landetor.action.download_subscription"
    }

    /**
     * In other-device mode this sends a screen view plus the activate-view flow event; in
     * this-device mode it sends only the default screen view.
     */
    override fun trackScreen() {
        if (_otherDeviceEnabled) {
            trackScreen(ScreenView("activate_esim_other_device", getTopLevelScreenName()))
            trackFlow(SimHandlingFlow.activateView())
        } else {
            trackScreen(ScreenView("activate_esim_this_device_default", getTopLevelScreenName()))
        }
    }

    /**
     * Going back to no sheet sends the main screen view again, and the manual-install sheet has
     * its own view. Every other sheet, such as Done or InstallError, sends nothing.
     */
    override fun trackSheetScreen(sheet: IInstallESimViewModel.Sheet) {
        if (sheet == IInstallESimViewModel.Sheet.None) {
            trackScreen()
        } else if (sheet == IInstallESimViewModel.Sheet.ManualInstall) {
            trackScreen(ScreenView("activate_esim_this_device_manual", getTopLevelScreenName()))
        }
    }

    /**
     * These properties must stay above the init block, because Kotlin runs initializers in
     * declaration order and init reads them. The activation code may be null, and onInstallClicked
     * then does nothing.
     */
    private val _activationCode = savedStateHandle.get<String>("activationCode")
    /**
     * The comparison with true makes a missing argument count as this-device mode.
     */
    private val _otherDeviceEnabled =
        savedStateHandle.get<Boolean>("otherDeviceEnabled") == true
    private val _msisdn = savedStateHandle.get<String>("msisdn") ?: ""

    /**
     * The links are read once, at construction; if they are null, openGuideClicked does nothing.
     */
    private val engagementLinks = getLinksUseCase()?.engagement

    private val _viewState = MutableStateFlow(IInstallESimViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        if (_otherDeviceEnabled) {
            setScreenName(context.getString(R.string.sim_activate_voice_esim_digital_other_device_title))
        } else {
            setScreenName(context.getString(R.string.sim_activate_voice_esim_digital_same_device_title))
        }

        // State is set to SUCCESS at once because every value comes from the arguments and nothing
        // is fetched.
        _viewState.update {
            it.copy(
                otherDeviceEnabled = _otherDeviceEnabled,
                state = IInstallESimViewModel.State.SUCCESS,
                msisdn = _msisdn,
                activationCode = _activationCode
            )
        }
    }

    /**
     * Null or empty URLs are ignored, so no browser event is posted for them.
     */
    private fun openReadMore(targetUrl: String?) {
        if (targetUrl.isNullOrEmpty()) return
        postEvent(UiEvent.OpenBrowser(targetUrl))
    }

    /**
     * Posts two NavigateBack events in a row; doneClicked and otherDeviceDoneClicked both finish
     * through here.
     */
    fun close() {
        postEvent(UiEvent.NavigateBack)
        postEvent(UiEvent.NavigateBack)
    }

    override fun refresh() {
        // NO OP
    }

    override fun cancelLoadingClicked() {
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.None,
            )
        }
    }

    override fun closeManualIntallClicked() {
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.None,
            )
        }
    }

    override fun manualInstallClicked() {
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.ManualInstall,
            )
        }
    }

    override fun onEventConsumed() {
        _viewState.update {
            it.copy(
                event = IInstallESimViewModel.Event.None,
            )
        }
    }

    override fun onSheetDismissed() {
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.None,
            )
        }
    }

    /**
     * Reloads the SIM cards and discards the result. The loading callback copies progress into
     * viewState.loading. doFinally runs whether the reload succeeds or fails, so the
     * activate-this-device flow is tracked and the Done sheet is shown either way, with loading
     * set to false at the end.
     */
    override fun onSubscriptionInstalled() {
        getSimCardsUseCase()
            .ignoreElement()
            .defaultSchedulers()
            .errorLoadingConsumer({ loading ->
                _viewState.update { it.copy(loading = loading) }
            })
            .doFinally {
                trackFlow(SimHandlingFlow.activateThisDevice())
                _viewState.update {
                    it.copy(
                        sheet = IInstallESimViewModel.Sheet.Done,
                        loading = false,
                    )
                }
            }
            .subscribe()
            .addToDisposable()
    }

    /**
     * Tracks the failure with the InstallationFailed error values, switches to the error sheet and
     * clears the loading flag that onInstallClicked set.
     */
    override fun onSubscriptionResultError() {
        trackFlow(SimHandlingFlow.activateThisDevice(SimCardException.InstallationFailed.toErrorStatementValues()))
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.InstallError,
                loading = false,
            )
        }
        Timber.e(SimCardException.InstallationFailed)
    }

    /**
     * Keeps loading on while the UI starts the resolution activity; the event stays set until
     * onEventConsumed resets it to None.
     */
    override fun onSubscriptionResultResolvableError() {
        _viewState.update {
            it.copy(
                event = IInstallESimViewModel.Event.StartResolutionActivity,
                loading = true,
            )
        }
    }

    override fun closeErrorClicked() {
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.None,
            )
        }
    }

    /**
     * Hides the Done sheet first, then leaves the screen through close.
     */
    override fun doneClicked() {
        _viewState.update {
            it.copy(
                sheet = IInstallESimViewModel.Sheet.None
            )
        }
        close()
    }

    /**
     * Runs the same SIM-card reload as onSubscriptionInstalled, but tracks nothing and always
     * closes once the reload ends, even after an error.
     */
    override fun otherDeviceDoneClicked() {
        getSimCardsUseCase()
            .ignoreElement()
            .defaultSchedulers()
            .errorLoadingConsumer({ loading ->
                _viewState.update { it.copy(loading = loading) }
            })
            .doFinally {
                close()
            }
            .subscribe()
            .addToDisposable()
    }

    /**
     * For example, code "A1" yields loading = true and DownloadSubscription("A1"). A null or empty
     * code leaves the state untouched, so no spinner appears.
     */
    override fun onInstallClicked() {
        if (!_activationCode.isNullOrEmpty()) {
            _viewState.update {
                it.copy(
                    loading = true,
                    event = IInstallESimViewModel.Event.DownloadSubscription(_activationCode),
                )
            }
        }
    }

    override fun openGuideClicked() {
        openReadMore(engagementLinks?.eSimHelpUrl)
    }
}
