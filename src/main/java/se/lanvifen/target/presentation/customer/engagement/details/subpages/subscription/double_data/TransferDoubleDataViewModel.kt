/*
 * Drives the screen that moves a double-data benefit from this subscription's asset to another
 * candidate asset. On creation it reads its arguments, loads the candidates and maps them into
 * sections in viewState, keeping as fromAssetId the candidate whose msisdn matches the screen's
 * own. Tapping a candidate reloads with that asset as toAssetId, and the transfer reads both ids
 * back out of viewState, so a selection must succeed before a transfer can start. A finished
 * transfer becomes a Success event, whose consumption posts the navigation, while a failure shows
 * an error sheet that can retry.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase
import se.lanvifen.target.domain.use_case.loyalty.GetAvailableDoubleDataUseCase
import se.lanvifen.target.domain.use_case.loyalty.MoveFmcBenefitUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class TransferDoubleDataViewModel(
    savedStateHandle: SavedStateHandle,
    private val getAvailableDoubleDataUseCase: GetAvailableDoubleDataUseCase,
    private val moveFmcBenefitUseCase: MoveFmcBenefitUseCase,
    private val doubleDataMapper: DoubleDataMapper,
    private val updateEngagementsUseCase: UpdateEngagementsUseCase,
) : BaseViewModel(), ITransferDoubleDataViewModel {

    /**
     * Missing arguments fall back to empty strings instead of failing; the msisdn is used for
     * every candidate fetch and to pick the source asset.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""
    private val _msisdn = savedStateHandle.get<String>("msisdn") ?: ""
    /**
     * Passed unchanged to the mapper as the before and after texts of the sections.
     */
    private val _before = savedStateHandle.get<String>("before") ?: ""
    private val _after = savedStateHandle.get<String>("after") ?: ""

    /**
     * fullscreenLoading stays true until the first load finishes, whether it succeeds or fails.
     */
    private val _viewState = MutableStateFlow(ITransferDoubleDataViewModel.ViewState(fullscreenLoading = true))
    override val viewState: StateFlow<ITransferDoubleDataViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * The screen name is set before the first load starts.
     */
    init {
        setScreenName(_screenName)
        reload()
    }

    override fun reload() {
        getAvailableData()
    }

    // Fetches the cached candidates and fails when none has the given asset id
    private fun getAsset(
        toAssetId: String? = null,
    ): Single<FmcCandidate> {
        // This chain has no schedulers of its own and runs on whatever the calling chain uses;
        // with toAssetId left null it matches only a candidate whose assetId is null.
        return getAvailableDoubleDataUseCase(_msisdn, true)
            .map { candidates ->
                candidates.firstOrNull { it.assetId == toAssetId }
                    ?: throw Exception("Asset not found")
            }
    }

    /**
     * cached=false is the full load that drives the loading flag and the ERROR state, while
     * cached=true is the quiet reload used when a candidate is tapped, whose failure leaves the
     * current state as it is and is only logged.
     */
    private fun getAvailableData(
        toAssetId: String? = null,
        cached: Boolean = false,
    ) {
        addDisposable(
            getAvailableDoubleDataUseCase(_msisdn, cached = cached).defaultSchedulers()
                .doOnSubscribe {
                    if (!cached) {
                        _viewState.update {
                            it.copy(loading = true)
                        }
                    }
                }
                .doFinally {
                    if (!cached) {
                        _viewState.update {
                            it.copy(loading = false)
                        }
                    }
                    // Runs on success, error and disposal, so fullscreenLoading is cleared once any load
                    // ends.
                    _viewState.update { it.copy(fullscreenLoading = false) }
                }
                .flatMap { candidates ->
                    val fromAssetId: String? = candidates.firstOrNull { it.msisdn == _msisdn }?.assetId
                    // fromAssetId is the first candidate whose msisdn equals the screen's msisdn,
                    // or null if none does, and a null source later keeps startTransfer from doing
                    // anything.
                    val sections = doubleDataMapper.mapSections(
                        benefits = candidates,
                        msisdn = _msisdn,
                        toAssetId = toAssetId,
                        before = _before,
                        after = _after
                    )
                    Single.just(
                        sections to fromAssetId
                    )
                }
                .subscribe({ (sections, fromAssetId) ->
                    _viewState.update {
                        // toAssetId is written from the argument, so a reload without one clears
                        // the current selection.
                        it.copy(
                            state = ITransferDoubleDataViewModel.State.SUCCESS,
                            sections = sections,
                            toAssetId = toAssetId,
                            fromAssetId = fromAssetId
                        )
                    }
                }, { error ->
                    if (!cached) {
                        // Only a full load switches to ERROR, so a failed quiet reload keeps the
                        // last sections on screen.
                        _viewState.update {
                            it.copy(state = ITransferDoubleDataViewModel.State.ERROR)
                        }
                    }
                    Timber.e(error)
                })
        )
    }

    // A failing refresh does not fail the transfer
    private fun refreshEngagements(): Completable =
        updateEngagementsUseCase(skipCache = true).onErrorComplete()

    /**
     * Runs only when viewState holds two non-empty, different asset ids and otherwise does nothing
     * without any message; for example fromAssetId "A" with toAssetId "A" or null makes no call.
     */
    private fun startTransfer() {
        _viewState.value.let { viewState ->
            val fromAssetId = viewState.fromAssetId
            val toAssetId = viewState.toAssetId
            if (
                !fromAssetId.isNullOrEmpty() &&
                !toAssetId.isNullOrEmpty() &&
                fromAssetId != toAssetId
            ) {
                // The move runs first, then the engagement refresh, then the target candidate is
                // fetched again to name it in the success message; a failed move or a target that
                // cannot be found ends in the error sheet.
                addDisposable(
                    moveFmcBenefitUseCase(
                            fromAssetId = fromAssetId,
                            toAssetId = toAssetId
                        ).defaultSchedulers()
                        .doOnSubscribe {
                            // loading is cleared again in both subscribe handlers rather than in a
                            // doFinally.
                            _viewState.update {
                                it.copy(loading = true)
                            }
                        }
                        .andThen(refreshEngagements())
                        .andThen(getAsset(toAssetId))
                        .map {
                            it.name to it.msisdn
                        }
                        .subscribe({ (name, number) ->
                            _viewState.update {
                                it.copy(
                                    loading = false,
                                    event = ITransferDoubleDataViewModel.Event.Success(
                                        message = doubleDataMapper.mapEvent(
                                            name = name,
                                            msisdn = number
                                        )
                                    )
                                )
                            }
                        }, { error ->
                            _viewState.update {
                                // The sheet stays up until onErrorClicked or onErrorDismissed
                                // resets it to None.
                                it.copy(
                                    changeSheet = ITransferDoubleDataViewModel.ChangeSheet.Error(
                                        error = (error.message ?: "").toTextData()
                                    ),
                                    loading = false
                                )
                            }
                            Timber.e(error, "Failed to move fmc benefit")
                        })
                )
            }
        }
    }

    override fun onBenefitTransferClicked() {
        startTransfer()
    }

    /**
     * Only benefit selections are handled; other actions are ignored.
     */
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is ITransferDoubleDataViewModel.ClickAction.BenefitTransferSelection -> {
                Timber.d("Clicked a Benefit")
                val fromAssetId = _viewState.value.fromAssetId
                val toAssetId = actionClick.toAssetId
                // Tapping the source asset clears the selection instead: with fromAssetId "A",
                // tapping "B" selects B, while tapping "A" reloads with toAssetId null so no
                // transfer can start.
                if (toAssetId != fromAssetId) {
                    getAvailableData(
                        toAssetId = toAssetId,
                        cached = true
                    )
                } else {
                    getAvailableData(
                        toAssetId = null,
                        cached = true
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * The sheet is closed before retrying so a new failure can set it again; the retry uses the
     * ids still held in viewState.
     */
    override fun onErrorClicked() {
        _viewState.update { it.copy(changeSheet = ITransferDoubleDataViewModel.ChangeSheet.None) }
        startTransfer()
    }

    override fun onErrorDismissed() {
        _viewState.update { it.copy(changeSheet = ITransferDoubleDataViewModel.ChangeSheet.None) }
    }

    override fun onEventConsumed() {
        // This check must run before the event is reset below, or the Success navigation would
        // never be posted.
        if (_viewState.value.event is ITransferDoubleDataViewModel.Event.Success) {
            postEvent(
                UiEvent.Navigate(
                    route = ITransferDoubleDataViewModel.Navigation.Success
                )
            )
        }
        _viewState.update { it.copy(event = ITransferDoubleDataViewModel.Event.None) }
    }

    override fun onSelectSheetDismissed() {
        _viewState.update { it.copy(changeSheet = ITransferDoubleDataViewModel.ChangeSheet.None) }
    }
}
