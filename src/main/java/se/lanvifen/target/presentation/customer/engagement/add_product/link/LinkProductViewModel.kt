/*
 * Drives the screen where a user enters an SMS code to link a product to their phone number. All
 * UI state lives in one ViewState flow that the view observes. Input handlers edit that state
 * directly. The resend and validate handlers run Rx chains that set loading, then post either a
 * one-shot event (snackbar or finished) or an error sheet. An event stays in state until the view
 * calls onEventConsumed, which resets it to None.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.add_product.AddProductFlow
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase
import se.lanvifen.target.domain.use_case.product_linker.LinkProductUseCase
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class LinkProductViewModel(
    private val context: Context,
    private val linkProductUseCase: LinkProductUseCase,
    private val updateEngagementsUseCase: UpdateEngagementsUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val smsChallengeUseCase: ProductLinkSmsChallengeUseCase,
    private val trackFlow: TrackFlowUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), ILinkProductViewModel {

    /**
     * Every handler changes state through update, so each change copies the previous ViewState and
     * keeps the fields it does not touch.
     */
    private val _viewState = MutableStateFlow(ILinkProductViewModel.ViewState())
    override val viewState: StateFlow<ILinkProductViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * These navigation arguments are read once, at construction. The msisdn is copied into view
     * state in init, which is where resendCodeClicked reads it from.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""
    private val _msisdn = savedStateHandle.get<String>("msisdn") ?: ""

    init {
        setScreenName(screenName = _screenName)
        _viewState.update { it.copy(msisdn = _msisdn) }
        refresh()
    }

    override fun refresh() {

    }

    override fun onEventConsumed() {
        _viewState.update { it.copy(event = ILinkProductViewModel.Event.None) }
    }

    /**
     * Only digit-only input is stored. Otherwise the previous code is kept and just the error flag
     * is raised. Both paths clear codeNotFound. For example, typing "12a" after "12" leaves code
     * as "12" with codeError true.
     */
    override fun onCodeChanged(value: String) {
        if (TextUtils.isDigitsOnly(value)) {
            _viewState.update { it.copy(code = value, codeError = false, codeNotFound = false) }
        } else {
            _viewState.update { it.copy(codeError = true, codeNotFound = false) }
        }
    }

    override fun onFocusChanged() {
        dismissSnackBar()
    }

    override fun resendCodeClicked() {
        // Dismiss any snackbar
        dismissSnackBar()
        // loading is set when the request is subscribed and cleared in both callbacks, so a
        // failure also ends the loading state. Success is reported through a snackbar event.
        // Failure opens an error sheet carrying the exception message, which is blank when the
        // exception has none.
        addDisposable(
            (smsChallengeUseCase(_viewState.value.msisdn)
                    .doOnSubscribe { _viewState.update { it.copy(loading = true) } }).defaultSchedulers()
                .subscribe(
                    { response ->
                        _viewState.update {
                            it.copy(
                                loading = false,
                                event = ILinkProductViewModel.Event.SnackBar(
                                    context.getString(R.string.login_account_mfa_otp_resend_success)
                                )
                            )
                        }
                    },
                    { e ->
                        _viewState.update {
                            it.copy(
                                sheet = ILinkProductViewModel.Sheet.Error(e.message.orEmpty()),
                                loading = false
                            )
                        }
                        Timber.e(e)
                    }
                )
        )
    }

    override fun validateButtonClicked() {
        // Dismiss any snackbar
        dismissSnackBar()
        // Runs three steps in order: link the product using the entered code and msisdn, refresh
        // the token as a SYSTEM action, then update engagements and pass the token response on. If
        // any step fails, the rest are skipped and the error callback runs, so Finished is posted
        // only when all three succeed. Both outcomes are tracked as a code validation, with error
        // values attached on failure.
        addDisposable(
            (linkProductUseCase(
                    UserProductRequest(
                        smsChallengeCode = _viewState.value.code,
                        msisdn = _msisdn
                    )
                )
                    .doOnSubscribe { _viewState.update { it.copy(loading = true) } }).defaultSchedulers()
                .flatMap { refreshTokenUseCase(Session.Action.SYSTEM) }
                .flatMap { tokenResponse -> updateEngagementsUseCase(true).toSingleDefault(tokenResponse) }
                .subscribe(
                    { tokenResponse ->
                        trackFlow(AddProductFlow.codeValidation())
                        _viewState.update {
                            it.copy(loading = false, event = ILinkProductViewModel.Event.Finished)
                        }
                    },
                    { e ->
                        trackFlow(AddProductFlow.codeValidation(e.toErrorStatementValues()))
                        _viewState.update {
                            it.copy(
                                sheet = ILinkProductViewModel.Sheet.Error(e.message.orEmpty()),
                                loading = false
                            )
                        }
                        Timber.e(e)
                    }
                )
        )
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(sheet = ILinkProductViewModel.Sheet.None) }
    }

    /**
     * Same reset as closeErrorClicked, so the sheet ends up None however it is closed.
     */
    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = ILinkProductViewModel.Sheet.None) }
    }

    /**
     * Emits the event that dismisses the snackbar.
     */
    private fun dismissSnackBar() {
        // Event holds one value at a time, so this replaces any event the view has not yet
        // consumed.
        _viewState.update {
            it.copy(event = ILinkProductViewModel.Event.DismissSnackBar)
        }
    }

    /**
     * Posts a navigation event for the given route.
     */
    private fun sendNavigationEvent(route: ILinkProductViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }
}
