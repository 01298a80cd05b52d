/*
 * Keeps the duo connection screen's UI state in one StateFlow and drives it from RxJava streams.
 * On start it subscribes to the product list and to the duo for the current asset id, filling in
 * the engagement name, phone numbers, price and the cancel click action. A cancel click emits a
 * confirm event, and confirming calls cancelDuo, which ends in either a DuoCancelled sheet or an
 * Error sheet. Dismissing a DuoCancelled sheet refreshes the duos. The UI must call
 * onEventConsumed after handling an event so it is not handled twice.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection

import androidx.lifecycle.SavedStateHandle

import timber.log.Timber
import io.reactivex.rxjava3.core.Completable

import java.util.Optional

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.duo.DuoFlow
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.domain.use_case.application.GetStringUseCase
import se.lanvifen.target.domain.use_case.duo.CancelDuoUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase
import se.lanvifen.target.domain.use_case.duo.RefreshDuosUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel.ClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel.Sheet
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel.ViewState
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.presentation.util.orEmpty
import se.lanvifen.target.refactor.defaultSchedulers

class DuoConnectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val refreshDuos: RefreshDuosUseCase,
    private val cancelDuo: CancelDuoUseCase,
    private val observeDuo: ObserveDuoUseCase,
    private val observeProducts: ObserveCombinedProductsUseCase,
    private val getString: GetStringUseCase,
    private val trackFlow: TrackFlowUseCase,
    observeSessionState: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionState), IDuoConnectionViewModel {

    /**
     * The saved "engagementId" argument, or an empty string when it is absent, is the starting
     * asset id.
     */
    private val _engagementId = savedStateHandle.get<String>("engagementId").orEmpty()
    /**
     * Call this before onStart for it to matter, because onStart reads assetId once when it builds
     * its subscriptions.
     */
    override fun setAssetId(assetId: String) {
        this.assetId = assetId
    }
    private var assetId = _engagementId

    /**
     * Every change goes through update, which swaps in a copy atomically, so writes from different
     * callbacks are not lost.
     */
    private val _viewState = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    override fun onSheetDismissed() {
        val viewState = _viewState.value
        // Only a DuoCancelled sheet leads to a refresh; any other sheet, Error included, is simply
        // cleared.
        when (viewState.sheet) {
            is Sheet.DuoCancelled -> {
                addDisposable(
                    refreshDuos().defaultSchedulers()
                        .doOnSubscribe { _viewState.update { it.copy(isLoading = true, sheet = Sheet.None) } }
                        .subscribe(
                            {
                                _viewState.update {
                                    it.copy(isLoading = false)
                                }
                            },
                            { error ->
                                _viewState.update {
                                    // A failed refresh replaces the cleared sheet with an Error
                                    // sheet, whose text is empty when the throwable has no
                                    // message.
                                    it.copy(isLoading = false, sheet = Sheet.Error(error.message.orEmpty()))
                                }
                            }
                        )
                )
            }
            else -> {
                _viewState.update {
                    it.copy(
                        sheet = Sheet.None
                    )
                }
            }
        }
    }

    override fun onEventConsumed() {
        // Resetting to Event.None stops a one-shot event, such as the cancel confirmation, from
        // firing again when the state is collected anew.
        _viewState.update { it.copy(event = Event.None) }
    }

    override fun onClick(actionClick: IClickAction, text: String) {
        // Only CancelDuoConnection is handled, so other actions such as NoClickAction do nothing.
        when (actionClick) {
            is ClickAction.CancelDuoConnection -> {
                trackFlow(DuoFlow.clickEvent(text))
                // The confirm event carries the action's ids so the dialog can hand them back to
                // onConfirmCancelDuoClicked.
                _viewState.update {
                    it.copy(
                        event = Event.CancelDuoConnectionConfirm(
                            assetId = actionClick.assetId,
                            referenceId = actionClick.referenceId,
                            msisdn = actionClick.msisdn
                        )
                    )
                }
            }
        }
    }

    override fun onConfirmCancelDuoClicked(event: Event.CancelDuoConnectionConfirm, text: String) {
        trackFlow(DuoFlow.clickEvent(text))
        // Destructuring keeps the event's first and third components as assetId and msisdn.
        val (assetId, _, msisdn) = event
        // On failure the duos are refreshed first and the original error is re-emitted afterwards,
        // so the error handler still runs after the data reloads; if the refresh itself fails, its
        // error reaches the handler instead.
        addDisposable(
            (cancelDuo(assetId)
                    .onErrorResumeNext { error ->
                        Timber.e(error, "Failed to cancel duo invite")
                        // Refresh the duos, then pass the original error on
                        refreshDuos().andThen(Completable.defer { Completable.error(error) })
                    }
                    .doOnSubscribe { _viewState.update { it.copy(cancelling = true) } }).defaultSchedulers().subscribe(
                {
                    // The DuoCancelled sheet takes its msisdn from the event. Setting
                    // NoClickAction makes onClick ignore further taps until observeDuo emits a new
                    // action.
                    trackFlow(DuoFlow.cancelConnection())
                    _viewState.update {
                        it.copy(
                            sheet = Sheet.DuoCancelled(msisdn),
                            cancelling = false,
                            cancelClickAction = NoClickAction
                        )
                    }
                },
                { error ->
                    Timber.e(error, "Failed to cancel duo invite")
                    // The failure is tracked with its error statement values, and the result is
                    // shown as an Error sheet with both loading flags cleared.
                    trackFlow(DuoFlow.cancelConnection(error.toErrorStatementValues()))
                    _viewState.update {
                        it.copy(isLoading = false, sheet = Sheet.Error(error.message.orEmpty()), cancelling = false)
                    }
                }
            )
        )
    }

    override fun onDeclineCancelDuoClicked(text: String) {
        trackFlow(DuoFlow.clickEvent(text))
    }

    override fun onStart() {
        super.onStart()
        // The screen name is set on each start, from the duo details header string.
        setScreenName(getString(R.string.product_duo_details_header))
        // Capturing assetId once means both subscriptions use the same id for this start.
        val id = assetId
        // Optional wraps the match because RxJava streams cannot emit null; when no product
        // matches, the name shows a dash.
        addDisposable(
            (observeProducts()
                    .map { products -> Optional.ofNullable(products.firstOrNull { it.id == id }) }).defaultSchedulers().subscribe(
                { result -> _viewState.update { it.copy(engagementName = result.orElse(null)?.name.orDash()) } },
                { throwable -> Timber.e(throwable, "Failed to observe products") }
            ),
            LifecycleState.ON_START
        )

        // Each duo emission rebuilds the numbers and the cancel action. With no duo the numbers
        // show dashes and the action holds empty ids.
        addDisposable(
            observeDuo(id).defaultSchedulers().subscribe(
                { result ->
                    val duo = result.orElse(null)
                    // Both displayed msisdns go through formatToLocalNumber(true), while the click
                    // action keeps the connected customer's msisdn unformatted.
                    _viewState.update {
                        it.copy(
                            msisdn = duo?.msisdn?.formatToLocalNumber(true).orDash(),
                            price = duo?.discount?.amountInclVat.orEmpty().asCurrency(),
                            connectionMsisdn = duo?.connectedCustomer?.msisdn?.formatToLocalNumber(true).orDash(),
                            cancelClickAction = ClickAction.CancelDuoConnection(
                                assetId = duo?.assetId.orEmpty(),
                                referenceId = duo?.connectedCustomer?.referenceId.orEmpty(),
                                msisdn = duo?.connectedCustomer?.msisdn.orEmpty()
                            )
                        )
                    }
                },
                { throwable -> Timber.e(throwable, "Failed to observe Duo") }
            ),
            LifecycleState.ON_START
        )
    }
}
