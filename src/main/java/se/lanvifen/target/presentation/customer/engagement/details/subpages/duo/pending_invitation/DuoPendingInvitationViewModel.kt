/*
 * Drives the pending Duo invitation screen through one ViewState flow. onStart subscribes to the
 * product list and to the Duo for assetId, and maps both into display strings. A cancel click
 * publishes a DuoRemoveConfirm event, which the UI clears with onEventConsumed. Confirming it
 * calls onConfirmCancelDuoClicked, which cancels the invite and shows either a success sheet or an
 * error sheet. Dismissing the success sheet refreshes the Duos. setAssetId has to run before
 * onStart, because observeDuo is given assetId only once, when it is subscribed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation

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
import se.lanvifen.target.domain.use_case.duo.CancelDuoInvitationUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase
import se.lanvifen.target.domain.use_case.duo.RefreshDuosUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel.ClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel.Sheet
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel.ViewState
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.presentation.util.orEmpty
import se.lanvifen.target.refactor.defaultSchedulers

class DuoPendingInvitationViewModel(
    savedStateHandle: SavedStateHandle,
    private val refreshDuos: RefreshDuosUseCase,
    private val cancelDuo: CancelDuoInvitationUseCase,
    private val observeDuo: ObserveDuoUseCase,
    private val observeProducts: ObserveCombinedProductsUseCase,
    private val getString: GetStringUseCase,
    private val trackFlow: TrackFlowUseCase,
    observeSessionState: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionState), IDuoPendingInvitationViewModel {

    /**
     * Falls back to an empty string when the saved state has no engagementId. assetId keeps this
     * value until setAssetId replaces it.
     */
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""
    private var assetId: String = _engagementId
    private val _viewState = MutableStateFlow(ViewState())

    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    override fun onClick(actionClick: IClickAction, text: String) {
        // Only CancelInvite is handled. Any other action, including the NoClickAction set after a
        // successful cancel, does nothing and is not tracked.
        if (actionClick is ClickAction.CancelInvite) {
            trackFlow.invoke(DuoFlow.clickEvent(text))
            _viewState.update {
                it.copy(
                    event = Event.DuoRemoveConfirm(
                        actionClick.assetId,
                        actionClick.referenceId,
                        actionClick.msisdn,
                    ),
                )
            }
        }
    }

    override fun onConfirmCancelDuoClicked(event: Event.DuoRemoveConfirm, text: String) {
        trackFlow.invoke(DuoFlow.clickEvent(text))
        val (inviteAssetId, referenceId, msisdn) = event
        addDisposable(
            (cancelDuo.invoke(inviteAssetId, referenceId)
                    // Refresh the duos before passing the cancel error on
                    .onErrorResumeNext { error ->
                        Timber.e(error, "Failed to cancel duo invite")
                        // Completable.defer creates the error only after the refresh completes, so
                        // the list is refreshed first and the original cancel error then reaches
                        // the error handler. If the refresh itself fails, that refresh error is
                        // delivered instead.
                        refreshDuos.invoke().andThen(Completable.defer { Completable.error(error) })
                    }
                    .doOnSubscribe {
                        // Set when the cancel is subscribed; both outcome handlers reset it to
                        // false.
                        _viewState.update { it.copy(cancelling = true) }
                    }).defaultSchedulers().subscribe(
                {
                    trackFlow.invoke(DuoFlow.cancelInvite())
                    // With NoClickAction in place, onClick ignores further cancel clicks until
                    // observeDuo emits again and rebuilds CancelInvite.
                    _viewState.update {
                        it.copy(
                            sheet = Sheet.InviteCancelled(msisdn),
                            cancelClickAction = NoClickAction,
                            cancelling = false,
                        )
                    }
                },
                { error ->
                    Timber.e(error, "Failed to cancel duo invite")
                    trackFlow.invoke(DuoFlow.cancelInvite(error.toErrorStatementValues()))
                    _viewState.update {
                        // cancelClickAction is left unchanged here, so cancelling can be tried
                        // again. A null message gives the error sheet an empty text.
                        it.copy(
                            sheet = Sheet.Error(error.message ?: ""),
                            cancelling = false,
                        )
                    }
                },
            ),
        )
    }

    override fun onDeclineCancelDuoClicked(text: String) {
        trackFlow.invoke(DuoFlow.clickEvent(text))
    }

    override fun onEventConsumed() {
        _viewState.update { it.copy(event = Event.None) }
    }

    override fun onSheetDismissed() {
        // Only the success sheet triggers a refresh. doOnSubscribe clears that sheet together with
        // setting the loading flag. Any other sheet, including Error, is just cleared at the end.
        if (_viewState.value.sheet is Sheet.InviteCancelled) {
            addDisposable(
                refreshDuos.invoke().defaultSchedulers()
                    .doOnSubscribe {
                        _viewState.update { it.copy(isLoading = true, sheet = Sheet.None) }
                    }
                    .subscribe(
                        {
                            _viewState.update { it.copy(isLoading = false) }
                        },
                        { error ->
                            _viewState.update {
                                // A failed refresh shows an error sheet. On its next dismissal
                                // that sheet is only cleared, without another refresh.
                                it.copy(
                                    isLoading = false,
                                    sheet = Sheet.Error(error.message ?: ""),
                                )
                            }
                        },
                    ),
            )
            return
        }
        _viewState.update { it.copy(sheet = Sheet.None) }
    }

    override fun onStart() {
        super.onStart()
        setScreenName(getString.invoke(R.string.product_duo_create_title))
        addDisposable(
            (observeProducts.invoke().map { result ->
                    Optional.ofNullable(result.firstOrNull { it.id == assetId })
                }).defaultSchedulers().subscribe(
                { result ->
                    _viewState.update { state ->
                        state.copy(engagementName = result.orElse(null)?.name.orDash())
                    }
                },
                { Timber.e(it, "Failed to observe products") },
            ),
        )
        addDisposable(
            observeDuo.invoke(assetId).defaultSchedulers().subscribe(
                { result ->
                    val duo = result.orElse(null)
                    // Missing Duo fields fall back to dashes for the numbers and to empty strings
                    // in the cancel action. For example, a Duo with no sentInvitation shows a dash
                    // as the invited number and builds CancelInvite with an empty reference id and
                    // msisdn.
                    _viewState.update { state ->
                        state.copy(
                            msisdn = duo?.msisdn?.formatToLocalNumber(true).orDash(),
                            price = duo?.discount?.amountInclVat.orEmpty().asCurrency(),
                            invitedMsisdn = duo?.sentInvitation?.msisdn?.formatToLocalNumber(true).orDash(),
                            cancelClickAction = ClickAction.CancelInvite(
                                duo?.assetId ?: "",
                                duo?.sentInvitation?.key ?: "",
                                duo?.sentInvitation?.msisdn ?: "",
                            ),
                        )
                    }
                },
                { Timber.e(it, "Failed to observe Duo") },
            ),
        )
    }

    /**
     * Subscriptions already made in onStart are not restarted. observeDuo keeps its old id, while
     * the product lookup uses the new id from its next emission.
     */
    override fun setAssetId(assetId: String) {
        this.assetId = assetId
    }
}
