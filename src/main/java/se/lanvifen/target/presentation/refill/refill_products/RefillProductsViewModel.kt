/*
 * Drives the refill product screen. Arguments from the saved state feed two RxJava pipelines that
 * write to one view-state StateFlow. One pipeline observes the refill options and the latest
 * refill together and copies them into the state. The other starts fetches and discards their
 * results, so fetched data reaches the screen only through the observed streams. Click handlers
 * read the current state and post navigation events that carry the msisdn and the correlation id.
 */
package se.lanvifen.target.presentation.refill.refill_products

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.net.Flow
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.domain.use_case.refill.GetLatestRefillUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveLatestRefillUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class RefillProductsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRefillOptionsUseCase: GetRefillOptionsUseCase,
    private val getLatestRefillUseCase: GetLatestRefillUseCase,
    private val observeRefillOptionsUseCase: ObserveRefillOptionsUseCase,
    private val observeLatestRefillUseCase: ObserveLatestRefillUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) :
    BaseViewModel(), IRefillProductsViewModel {

    /**
     * Passed as the flow argument to both fetch use cases.
     */
    private val _flow = Flow.REFILL.value
    /**
     * Stays null when the argument is absent. The use cases receive null, but navigation routes
     * receive an empty string.
     */
    private val _correlationId: String? = savedStateHandle["correlationId"]
    /**
     * An absent argument becomes an empty string, which is still passed to every use case and
     * route.
     */
    private val msisdn: String = savedStateHandle["msisdn"] ?: ""
    private val _screenName: String = savedStateHandle["screenName"] ?: ""

    private val _viewState = MutableStateFlow(IRefillPlanGroupsViewModel.ViewState())
    override val refillProductsViewState: StateFlow<IRefillPlanGroupsViewModel.ViewState> = _viewState

    /**
     * The observers subscribe before the first fetch starts. The first fetch calls the private
     * refresh directly with full-screen loading, because no products have been loaded yet.
     */
    init {
        setScreenName(_screenName)
        observeRefillOptions()
        refresh(fullScreen = true)
    }

    /**
     * combineLatest emits only after both streams have emitted at least once, then again on each
     * later emission from either stream. A null plan-group list becomes empty, and an empty
     * Optional clears lastRefill. An error is logged and ends this subscription.
     */
    private fun observeRefillOptions() {
        Flowable.combineLatest(
                observeRefillOptionsUseCase(msisdn),
                observeLatestRefillUseCase(msisdn),
                { refillOptions, latestRefill -> refillOptions to latestRefill }).defaultSchedulers()
            .subscribe({ (refill, latestRefill) ->
                _viewState.update {
                    it.copy(
                        refillProducts = refill.refillPlanGroups ?: emptyList(),
                        lastRefill = latestRefill.orElse(null)
                    )
                }
            }, { error -> Timber.e(error) })
            .addToDisposable()
    }

    private fun sendNavigationEvent(route: IRefillProductsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Does nothing until a latest refill has been observed. Missing plan fields become an empty id
     * or name and a price of 0.0. For example, a plan with id X priced 199.0 yields
     * RefillPlan(msisdn, "X", name, 199.0 SEK).
     */
    override fun onRefillAsLastClicked() {
        val lastRefill = _viewState.value.lastRefill ?: return
        val plan = RefillPlan(
            msisdn,
            lastRefill.refillPlan?.id ?: "",
            lastRefill.refillPlan?.name ?: "",
            T2Money((lastRefill.refillPlan?.prices?.price ?: 0.0), T2Money.Currency.SEK)
        )
        sendNavigationEvent(IRefillProductsViewModel.Navigation.RefillPayment(plan, _correlationId ?: ""))
    }

    /**
     * Only the voucher type id goes to the voucher route. Every other id is treated as a refill
     * product id for the detail route.
     */
    override fun onRefillProductsClicked(id: String) {
        when (id) {
            GetRefillOptionsResponse.RefillProductType.VOUCHER.id -> {
                sendNavigationEvent(IRefillProductsViewModel.Navigation.RefillVoucher(msisdn, _correlationId ?: ""))
            }

            else -> {
                sendNavigationEvent(IRefillProductsViewModel.Navigation.RefillProductDetail(msisdn, id, _correlationId ?: ""))
            }
        }
    }

    /**
     * Uses the full-screen loader while the list is empty, and the inline loader once products are
     * showing.
     */
    override fun refresh() {
        if (_viewState.value.refillProducts.isEmpty()) {
            refresh(true)
        } else {
            refresh(false)
        }
    }

    /**
     * Reports a fixed screen name paired with the current top-level screen name.
     */
    override fun trackScreen() {
        trackScreen.invoke(ScreenView("WHAT_TO_REFILL", getTopLevelScreenName.invoke()))
    }

    /**
     * mergeArray runs both fetches at once and completes only when both complete. The options
     * fetch is given a 100 ms delay. Failures of the latest-refill fetch are turned into
     * completion, so only an options failure reaches the error handler.
     */
    private fun refresh(fullScreen: Boolean) {
        Completable
                .mergeArray(
                    getRefillOptionsUseCase(
                        msisdn = msisdn,
                        delay = 100,
                        unit = TimeUnit.MILLISECONDS,
                        correlationId = _correlationId,
                        flow = _flow
                    )
                        .ignoreElement(),
                    getLatestRefillUseCase(
                        msisdn = msisdn,
                        correlationId = _correlationId,
                        flow = _flow
                    )
                        .ignoreElement()
                        .onErrorComplete()
                ).defaultSchedulers()
            .doOnSubscribe {
                // Exactly one loader flag is set, depending on fullScreen.
                _viewState.update {
                    it.copy(
                        loading = !fullScreen,
                        fullScreenLoading = fullScreen
                    )
                }
            }
            .subscribe({
                // SUCCESS only clears the loaders here. The data itself already arrived through
                // the observed streams.
                _viewState.update {
                    it.copy(
                        state = IRefillPlanGroupsViewModel.State.SUCCESS,
                        loading = false,
                        fullScreenLoading = false
                    )
                }
            }, { error ->
                _viewState.update {
                    // A full-screen failure shows the error state. An inline failure keeps
                    // SUCCESS, so the products already listed stay on screen.
                    it.copy(
                        loading = false,
                        fullScreenLoading = false,
                        state = if (fullScreen) IRefillPlanGroupsViewModel.State.ERROR else IRefillPlanGroupsViewModel.State.SUCCESS
                    )
                }
                Timber.e(error)
            })
            .addToDisposable()
    }
}
