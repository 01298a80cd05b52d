/*
 * Runs the add-product screen. It keeps one immutable view state in a StateFlow and changes it
 * only by copying it with new fields. Phone number input passes through a validation use case.
 * Fetching a code runs an Rx SMS-challenge request: on success it tracks the event and navigates
 * to linking, and on failure it maps the error to a snackbar, a prepaid-registration sheet or a
 * generic error sheet. One-shot events stay in the state's event field until onEventConsumed
 * clears them, while navigation and browser opening go through postEvent.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.add_product.AddProductFlow
import se.lanvifen.target.analytics.flow.add_product.values.AddProductStatusValues
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.exceptions.getMappedType
import se.lanvifen.target.data.util.extensions.toLocalMsisdn
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers

class AddProductViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val smsChallengeUseCase: ProductLinkSmsChallengeUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val validateMsisdnUseCase: ValidateMsisdnUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), IAddProductViewModel {

    /**
     * Read from saved state and passed to setScreenName in init; an empty name is used when the
     * key is absent.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _viewState = MutableStateFlow(IAddProductViewModel.ViewState())

    /**
     * Starts false and is set true after any failed fetch. A later success does not reset it, so
     * all following code-fetch analytics report RETRY rather than INITIAL.
     */
    private var codeRetry = false

    override val viewState: StateFlow<IAddProductViewModel.ViewState> = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
    }

    /**
     * Overwrites whatever event is pending, so an unconsumed event is replaced by the dismissal.
     */
    private fun dismissSnackBar() {
        _viewState.update {
            it.copy(event = IAddProductViewModel.Event.DismissSnackBar)
        }
    }

    /**
     * Null when the use case returns no links or they have no engagement section.
     */
    private fun getAppLinks(): AppLinks.Engagement? {
        return getLinksUseCase()?.engagement
    }

    /**
     * Null or empty targets are ignored silently, so no browser event is posted.
     */
    private fun openDeepLink(targetUrl: String?) {
        if (!targetUrl.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(targetUrl))
        }
    }

    /**
     * The error statement is attached only when a throwable is given, which is what separates
     * failure tracking from success tracking.
     */
    private fun sendFetchEvent(isRetry: Boolean, throwable: Throwable? = null) {
        trackFlow(
            AddProductFlow.codeFetch(
                if (isRetry) AddProductStatusValues.RETRY else AddProductStatusValues.INITIAL,
                throwable?.toErrorStatementValues(),
            )
        )
    }

    private fun sendNavigationEvent(route: IAddProductViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }


    override fun closeErrorClicked() {
        _viewState.update {
            it.copy(sheet = IAddProductViewModel.Sheet.None)
        }
    }

    override fun closeRegisterCardClicked() {
        _viewState.update {
            it.copy(sheet = IAddProductViewModel.Sheet.None)
        }
    }

    /**
     * The number is captured once at click time. If the field is edited while the request runs,
     * navigation still uses the captured value.
     */
    override fun fetchCodeClicked() {
        dismissSnackBar()
        val msisdn = _viewState.value.msisdn
        (smsChallengeUseCase(msisdn)
                .doOnSubscribe {
                    // Set when the request is subscribed, before it runs; every success and
                    // failure branch below sets it back to false.
                    _viewState.update {
                        it.copy(loading = true)
                    }
                }).defaultSchedulers()
            .subscribe(
                {
                    // Tracking reads codeRetry before the failure handler can change it, so a
                    // success after a failure is tracked as RETRY.
                    sendFetchEvent(codeRetry)
                    sendNavigationEvent(IAddProductViewModel.Navigation.LinkProduct(msisdn))
                    _viewState.update {
                        it.copy(loading = false)
                    }
                },
                { throwable ->
                    when (throwable.getMappedType()) {
                        is ApiErrors.Linker.MsisdnNotLandetorPrepaid -> {
                            // This error is shown only as a snackbar and opens no sheet.
                            val error = context.getString(R.string.y_product_add_error_not_landetor_msisdn)
                            sendFetchEvent(codeRetry, Exception(error, throwable))
                            _viewState.update { uiState ->
                                uiState.copy(
                                    loading = false,
                                    event = IAddProductViewModel.Event.SnackBar(error),
                                )
                            }
                        }

                        is ApiErrors.Linker.UnregisteredLandetorPrepaid -> {
                            // The message is used only for analytics; the user sees the
                            // registration sheet, whose register action is handled by
                            // registerCardClicked.
                            val error = context.getString(R.string.problem_product_linker_unregistered_landetor_prepaid)
                            sendFetchEvent(codeRetry, Exception(error, throwable))
                            _viewState.update {
                                it.copy(
                                    sheet = IAddProductViewModel.Sheet.UnregisteredLandetorPrepaid,
                                    loading = false
                                )
                            }
                        }

                        else -> {
                            // The resource string is a format pattern filled with the throwable's
                            // message, or with an empty string when there is none.
                            var error = context.getString(R.string.error_generic_with_retry)
                            error = String.format(error, throwable.message ?: "")
                            sendFetchEvent(codeRetry, Exception(error, throwable))
                            _viewState.update {
                                it.copy(
                                    sheet = IAddProductViewModel.Sheet.Error(error),
                                    loading = false
                                )
                            }
                            Timber.e(throwable)
                        }
                    }
                    // Runs after every failure branch, so the next fetch is tracked as a retry.
                    codeRetry = true
                }
            ).addToDisposable()
    }

    /**
     * Resets the event so a recomposition or a new collector does not handle the same event twice.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(event = IAddProductViewModel.Event.None)
        }
    }

    override fun onFocusChanged() {
        dismissSnackBar()
    }

    override fun onMsisdnChanged(value: String) {
        // The validator also receives the previous number, and its returned value replaces the raw
        // input, so the stored msisdn can differ from what was typed.
        val result = validateMsisdnUseCase(value, _viewState.value.msisdn)
        _viewState.update {
            it.copy(
                msisdn = result.value,
                msisdnError = result.error,
                msisdnValid = result.fullMatch,
            )
        }
    }

    override fun onSheetDismissed() {
        _viewState.update {
            it.copy(sheet = IAddProductViewModel.Sheet.None)
        }
    }

    /**
     * Dismisses any snackbar before navigating, so it does not stay on screen over the refill
     * route.
     */
    override fun refillClicked() {
        trackFlow(AddProductFlow.clickEvent())
        _viewState.update {
            it.copy(
                event = IAddProductViewModel.Event.DismissSnackBar
            )
        }
        sendNavigationEvent(IAddProductViewModel.Navigation.Refill)
    }

    /**
     * The sheet closes first in every case. Only when a register URL is configured is it opened,
     * with the number appended as an msisdn query parameter in local format. Any exception from
     * formatting or parsing is logged and swallowed, and then no browser opens.
     */
    override fun registerCardClicked() {
        _viewState.update {
            it.copy(sheet = IAddProductViewModel.Sheet.None)
        }
        getAppLinks()?.registerPrepaidUrl?.also { url ->
            try {
                val localMsisdn = _viewState.value.msisdn.toLocalMsisdn()
                val link = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("msisdn", localMsisdn)
                    .build()
                    .toString()
                openDeepLink(link)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override fun trackScreen() {
        // The screen view pairs the fixed name with the current top-level screen name.
        trackScreen(ScreenView("connect_product", getTopLevelScreenName()))
    }
}
