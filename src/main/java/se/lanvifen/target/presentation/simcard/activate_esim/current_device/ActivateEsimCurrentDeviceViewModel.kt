/*
 * Drives the eSIM install screen on the current device by turning view callbacks into
 * ActivationData events on activateLiveData and a close signal on onCloseEvent. The view calls
 * onInstallClicked to get the download event, then reports the download outcome through
 * onSubscriptionResultOk, onSubscriptionResultError or onSubscriptionResultResolvableError.
 * Success closes the screen. A failure shows an error, unless the mock API is on, in which case it
 * takes the same path as an install: onSubscriptionInstalled reloads the SIM cards before showing
 * the installed info.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.current_device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import se.lanvifen.target.analytics.AnalyticsError
import se.lanvifen.target.analytics.TargetAnalyticsTracker
import se.lanvifen.target.analytics.TargetFlow
import se.lanvifen.target.data.remote.models.customer.simcards.exceptions.SimCardException
import se.lanvifen.target.domain.use_case.shared_preferences.HasUseMockApiUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase
import se.lanvifen.target.presentation.simcard.activate_esim.base.ActivateEsimViewModel
import se.lanvifen.target.refactor.defaultSchedulers
import se.lanvifen.target.refactor.errorLoadingConsumer

import timber.log.Timber

class ActivateEsimCurrentDeviceViewModel(
    private val msisdn: String,
    private val iccid: String,
    activationCode: String,
    private val hasUseMockApiUseCase: HasUseMockApiUseCase,
    private val getSimCardsUseCase: GetSimCardsUseCase,
    private val targetAnalyticsTracker: TargetAnalyticsTracker
) : ActivateEsimViewModel(
    activationCode
) {

    /**
     * Tells the view which step to take next; each value is sent inside ActivationData.
     */
    enum class ActivationEvent {
        ShowESIMInstalledInfo,
        DownloadSubscription,
        ShowActivationError,
        StartResolutionActivity
    }

    /**
     * Only event is required, so each event carries just the fields it needs and the others keep
     * their defaults.
     */
    data class ActivationData(
        val event: ActivationEvent,
        val activationCode: String = "",
        val iccid: String = "",
        val msisdn: String = "",
        val showProgress: Boolean = false
    )

    private val _activateLiveData = MutableLiveData<ActivationData>()
    val activateLiveData: LiveData<ActivationData> = _activateLiveData

    private val _onCloseEvent = MutableLiveData<Boolean>()
    val onCloseEvent: LiveData<Boolean> = _onCloseEvent

    fun onInstallClicked() {
        // A null or empty code sends no event, so the download never starts from here.
        if (activationCode.isNullOrEmpty()) return
        // Only the event, the code and the progress flag are set; iccid and msisdn keep their
        // defaults.
        _activateLiveData.setValue(
            ActivationData(
                ActivationEvent.DownloadSubscription,
                activationCode,
                showProgress = true
            )
        )
    }

    fun onSubscriptionInstalled() {
        // The SIM card list is reloaded only for its side effect; ignoreElement keeps just
        // completion or error.
        addToDisposable(
            getSimCardsUseCase()
                .ignoreElement()
                .defaultSchedulers()
                .errorLoadingConsumer({
                    progressDialogLiveData.setValue(it)
                })
                .doFinally {
                    // doFinally runs after success, error or dispose, so the confirm tracking and
                    // the installed info are emitted even if the reload fails.
                    targetAnalyticsTracker.trackTargetFlow(TargetFlow.Settings.ActivateSimConfirm(true, null))
                    _activateLiveData.setValue(ActivationData(ActivationEvent.ShowESIMInstalledInfo))
                }
                .subscribe()
        )
    }

    fun onSubscriptionResultError() {
        // Failure is always tracked first, even in mock mode, where the flow then continues as an
        // install.
        val error = SimCardException.InstallationFailed
        targetAnalyticsTracker.trackTargetFlow(
            TargetFlow.Settings.ActivateSimConfirm(
                false,
                AnalyticsError.getAnalyticsError(error)
            )
        )
        // In mock mode the error is treated as a successful install, so the info screen shows
        // instead of the error.
        if (hasUseMockApiUseCase()) {
            onSubscriptionInstalled()
        } else {
            _activateLiveData.setValue(ActivationData(ActivationEvent.ShowActivationError))
            Timber.d(error)
        }
    }

    private fun close() {
        // The only caller is onSubscriptionResultOk.
        _onCloseEvent.setValue(true)
    }

    fun activateESimManuallyTap(isManual: Boolean) {
        targetAnalyticsTracker.trackTargetFlow(TargetFlow.Settings.ActivateESimManuallyTap(isManual))
    }

    fun onSubscriptionResultOk() {
        close()
    }

    fun onSubscriptionResultResolvableError() {
        // Carries no activation code; showProgress stays true while the view resolves the error.
        _activateLiveData.setValue(
            ActivationData(
                ActivationEvent.StartResolutionActivity,
                showProgress = true
            )
        )
    }
}
