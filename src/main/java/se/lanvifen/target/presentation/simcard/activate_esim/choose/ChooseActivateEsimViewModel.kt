/*
 * Lets the user choose between activating an eSIM on this device or on another one, and loads the
 * activation code for the iccid. When the constructor flag asks for it and the mock API is off, a
 * BankID signature is needed before that code is fetched. A tap either navigates at once or stores
 * the choice as pending and starts signing. onResume then polls the signing status, fetches the
 * code with the returned order ref, and onCompletion stores code and ref and releases the pending
 * choice. Order ref, code and pending choice are state shared by these steps, and failures go to
 * errorLiveData and, for taps, to analytics.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.choose

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.analytics.AnalyticsError
import se.lanvifen.target.analytics.TargetAnalyticsTracker
import se.lanvifen.target.analytics.TargetFlow
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard
import se.lanvifen.target.data.util.formatToLocalNumber
import se.lanvifen.target.data.util.exceptions.BankIdMissingException
import se.lanvifen.target.domain.use_case.shared_preferences.HasUseMockApiUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.Event
import se.lanvifen.target.refactor.BankIdSignVerifier
import se.lanvifen.target.refactor.RxHelper
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class ChooseActivateEsimViewModel(
    private val msisdn: String,
    private val iccid: String,
    private val bankIdOrderRefRequired: Boolean,
    private val getSimCardActivationDataUseCase: GetSimCardActivationDataUseCase,
    private val bankIdSignVerifier: BankIdSignVerifier,
    private val hasUseMockApiUseCase: HasUseMockApiUseCase,
    private val targetAnalyticsTracker: TargetAnalyticsTracker
) : BaseViewModel() {

    // Cached activation code
    var activationCode: String? = null
        private set

    // BankID order ref
    private var bankIdOrderRef: String? = null

    // Pending navigation action if BankID sign is required before navigating
    private var pendingNavigation: ChooseActivateEsimNavigation? = null

    private var pollingDisposable: Disposable? = null

    /**
     * Starts from the constructor flag. Init forces it to false under the mock API, and
     * onCompletion overwrites it later.
     */
    private val _isBankIdSignRequiredMutableLiveData = MutableLiveData(bankIdOrderRefRequired)
    val isBankIdSignRequiredLiveData: LiveData<Boolean> = _isBankIdSignRequiredMutableLiveData

    private val _navigateMutableLiveData = MutableLiveData<ChooseActivateEsimNavigation>()
    val navigateLiveData: LiveData<ChooseActivateEsimNavigation> = _navigateMutableLiveData

    private val _showBankIdSignMutableLiveData = MutableLiveData<Boolean>()
    val showBankIdSignLiveData: LiveData<Boolean> = _showBankIdSignMutableLiveData

    private val _openBankIdMutableLiveData = MutableLiveData<String>()
    val openBankIdLiveData: LiveData<String> = _openBankIdMutableLiveData

    init {
        targetAnalyticsTracker.trackTargetFlow(TargetFlow.Settings.OpenActivateESimTap())

        if (hasUseMockApiUseCase()) {
            _isBankIdSignRequiredMutableLiveData.value = false
        }

        // The code is fetched at once here with no order ref, so getActivationCode falls back to
        // the stored ref, which is still null at this point.
        if (!bankIdOrderRefRequired || hasUseMockApiUseCase()) {
            addToDisposable(
                RxHelper.errorLoadingConsumer(
                    getActivationCode().defaultSchedulers(),
                    progressDialogLiveData::setValue
                )
                    .subscribe(::onActivationCodeLoaded, ::onActivationCodeError)
            )
        }
    }

    /**
     * The initial fetch carries no order ref, so null is stored as the ref.
     */
    private fun onActivationCodeLoaded(activateSimCard: ActivateSimCard) {
        onCompletion(activateSimCard.activationCode, null)
    }

    private fun onActivationCodeError(throwable: Throwable) {
        Timber.d(throwable)
        errorLiveData.value = Event(throwable)
    }

    /**
     * @return true if data required for activating eSIM is missing or requires BankID sign
     */
    private fun isBankIdSignRequired(): Boolean {
        // True while no code is loaded, even when BankID is not required, so a tap before the
        // first fetch finishes also goes through signing.
        return activationCode.isNullOrEmpty() || isBankIdSignRequired(bankIdOrderRef)
    }

    private fun onCompletion(activationCode: String?, bankIdOrderRef: String?) {
        // The ref is stored before sendPendingNavigation runs, so that check sees the new ref.
        this.bankIdOrderRef = bankIdOrderRef
        this.activationCode = activationCode

        // With a ref this is false unless the mock API is off, the flag is set and the ref is
        // empty. Without a ref the value becomes null.
        this._isBankIdSignRequiredMutableLiveData.value =
            bankIdOrderRef?.let { isBankIdSignRequired(it) }

        sendPendingNavigation()
    }

    /**
     * Start polling to check if the user has completed BankID sign process.
     */
    private fun pollBankId() {
        // Returns early unless a signing flow was started, so resuming without a tap does nothing.
        if (!bankIdSignVerifier.isBankIdFlowStarted()) {
            return
        }
        // Stop current polling
        pollingDisposable?.dispose()

        // Each status update toggles showBankIdSign. On completion, the code is fetched with that
        // completion's order ref and paired with its data, so onBankIdPollCompleted receives both.
        pollingDisposable = (
            bankIdSignVerifier.collectStatus { show, _ ->
                _showBankIdSignMutableLiveData.value = show
            }
        ).defaultSchedulers()
            .flatMap { data ->
                RxHelper.errorLoadingConsumer(
                    getActivationCode(data.orderRef),
                    progressDialogLiveData::setValue
                )
                    .map { data to it }
            }
            .subscribe(::onBankIdPollCompleted, ::onPollBankIdError)
            .also { addDisposable(it) }
    }

    private fun onBankIdPollCompleted(pair: Pair<BankIdSignVerifier.CollectCompletionData, ActivateSimCard>) {
        onCompletion(pair.second.activationCode, pair.first.orderRef)
    }

    private fun onPollBankIdError(throwable: Throwable) {
        Timber.d(throwable)
        errorLiveData.value = Event(throwable)
    }

    private fun sendPendingNavigation() {
        // Navigation waits while a required ref is missing. Once sent, the pending choice is
        // cleared so it fires only once.
        if (!isBankIdSignRequired(bankIdOrderRef)) {
            pendingNavigation?.let {
                _navigateMutableLiveData.value = it
                pendingNavigation = null
            }
        }
    }

    /**
     * The signing text shows the number in local form, and the callback value goes to
     * openBankIdLiveData for the view to open BankID. A successful start does nothing further
     * here, because the result arrives through pollBankId on resume.
     */
    private fun startBankIdProcess() {
        addToDisposable(
            (
                RxHelper.errorLoadingConsumer(
                    bankIdSignVerifier.startSigning(
                        null,
                        "Visa eSIM för nummer ${msisdn.formatToLocalNumber(true)}"
                    ) {
                        _openBankIdMutableLiveData.value = it
                    },
                    progressDialogLiveData::setValue
                )
            ).defaultSchedulers()
                .map { status ->
                    // The BankID app could not be opened
                    if (status == BankIdSignVerifier.BankIdOpenResult.NotOpened) {
                        // Throwing turns this result into an error, so it reaches the error branch
                        // below and is tracked like any other failure.
                        throw BankIdMissingException()
                    }
                }
                .ignoreElement()
                .subscribe(
                    { },
                    { throwable ->
                        Timber.e(throwable)

                        // The pending choice set by the tap selects which analytics event records
                        // the failure.
                        trackError(pendingNavigation as ChooseActivateEsimNavigation, throwable)
                        errorLiveData.value = Event(throwable)
                    }
                )
        )
    }

    private fun trackError(
        pendingNavigation: ChooseActivateEsimNavigation,
        throwable: Throwable
    ) {
        // Both branches report success as false together with the mapped error.
        val analyticsError = AnalyticsError.getAnalyticsError(throwable)
        when (pendingNavigation) {
            ChooseActivateEsimNavigation.THIS_DEVICE -> {
                targetAnalyticsTracker.trackTargetFlow(
                    TargetFlow.Settings.OpenActivateEsimThisDeviceTap(
                        false,
                        analyticsError
                    )
                )
            }

            ChooseActivateEsimNavigation.ANOTHER_DEVICE -> {
                targetAnalyticsTracker.trackTargetFlow(
                    TargetFlow.Settings.OpenActivateEsimAnotherDeviceTap(
                        false,
                        analyticsError
                    )
                )
            }
        }
    }

    /**
     * Get an [ActivateSimCard] containing the activation code, for the given order ref or,
     * if none is given, the stored one.
     */
    private fun getActivationCode(
        bankIdOrderRef: String? = null
    ): Single<ActivateSimCard> {
        // An explicit ref wins. Otherwise the stored one is used, which stays null until a
        // completion has stored a ref.
        return getSimCardActivationDataUseCase(iccid, bankIdOrderRef ?: this.bankIdOrderRef)
    }

    // BankID sign is never required when the mock API is used.
    private fun isBankIdSignRequired(orderRef: String?) = when {
        // With the mock API off, flag true and ref "", the result is true. With the flag false, it
        // is false whatever the ref.
        hasUseMockApiUseCase() -> false
        else -> bankIdOrderRefRequired && orderRef.isNullOrEmpty()
    }

    /**
     * When opening BankID fails, track and show the error.
     */
    fun handleOpenBankIdError(throwable: Throwable) {
        Timber.d(throwable)
        // Tracked the same way as a failed start, keyed by the pending choice.
        trackError(pendingNavigation as ChooseActivateEsimNavigation, throwable)
        errorLiveData.value = Event(throwable)
    }

    fun navigateToActivateOnAnotherDevice() {
        if (isBankIdSignRequired()) {
            // Mark required navigation that should be navigated after BankID sign has completed
            pendingNavigation = ChooseActivateEsimNavigation.ANOTHER_DEVICE
            startBankIdProcess()
        } else {
            // Clearing here stops an older pending choice from firing after a later completion.
            pendingNavigation = null
            _navigateMutableLiveData.value = ChooseActivateEsimNavigation.ANOTHER_DEVICE
        }
    }

    fun navigateToActivateOnThisDevice() {
        if (isBankIdSignRequired()) {
            // Mark required navigation that should be navigated after BankID sign has completed
            pendingNavigation = ChooseActivateEsimNavigation.THIS_DEVICE
            startBankIdProcess()
        } else {
            pendingNavigation = null
            _navigateMutableLiveData.value = ChooseActivateEsimNavigation.THIS_DEVICE
        }
    }

    fun restoreInstantState(savedInstanceState: Bundle) {
        // Hands the bundle to the verifier so its signing state survives recreation. It pairs with
        // saveInstantState.
        bankIdSignVerifier.onRestoreInstanceState(savedInstanceState)
    }

    fun saveInstantState(outState: Bundle) {
        bankIdSignVerifier.onSaveInstanceState(outState)
    }

    fun cancelBankIdVerificationRequest() {
        bankIdSignVerifier.cancelVerificationRequest()
    }

    override fun onResume() {
        // Returning from the BankID app resumes the screen, which is when signing status is
        // checked.
        pollBankId()
    }

    /**
     * Called by the view with the outcome of opening the chosen screen. The failure paths above
     * send the same event with success false.
     */
    fun openActivateEsimAnotherDeviceTap(success: Boolean, error: AnalyticsError?) {
        targetAnalyticsTracker.trackTargetFlow(
            TargetFlow.Settings.OpenActivateEsimAnotherDeviceTap(
                success,
                error
            )
        )
    }

    fun openActivateEsimThisDeviceTap(success: Boolean, error: AnalyticsError?) {
        targetAnalyticsTracker.trackTargetFlow(
            TargetFlow.Settings.OpenActivateEsimThisDeviceTap(
                success,
                error
            )
        )
    }

    enum class ChooseActivateEsimNavigation {
        THIS_DEVICE,
        ANOTHER_DEVICE,
    }
}
