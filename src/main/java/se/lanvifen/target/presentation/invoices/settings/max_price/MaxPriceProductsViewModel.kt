/*
 * Holds the state for the max-price product list. On creation it subscribes to the observed
 * engagements stream, and each emission rewrites the product list in a single StateFlow of view
 * state. refresh starts a separate fetch and ignores its result, so the list changes only when the
 * observed stream emits. setActivatedProduct opens a success sheet for an activation outcome, and
 * closeSheetAndRefresh clears that sheet and fetches again. Both subscriptions are registered
 * through addDisposable from the base class.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class MaxPriceProductsViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getEngagementsUseCase: GetEngagementsUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), IMaxPriceProductsViewModel {

    private val _viewState: MutableStateFlow<IMaxPriceProductsViewModel.ViewState> = MutableStateFlow(IMaxPriceProductsViewModel.ViewState())
    override val viewState: StateFlow<IMaxPriceProductsViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * A missing "screenName" key yields an empty string, which is then passed to setScreenName.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""

    /**
     * Observation starts during construction, so loading is true from creation until the first
     * emission or error.
     */
    init {
        setScreenName(_screenName)
        observeEngagements()
    }

    /**
     * Keeps only items whose spendingLimit is non-null and whose canChangeSpendingLimit is true,
     * and a null items list gives an empty result. For example, items with spendingLimit null,
     * false and true produce one product. A missing productName becomes an empty string.
     */
    private fun getSpendingLimitProducts(engagements: GetEngagementsResponse): List<IMaxPriceProductsViewModel.SpendingLimitProduct> {
        return engagements.items?.filter { it.spendingLimit?.canChangeSpendingLimit ?: false }
            .orEmpty()
            .let {
                // This return leaves the whole function early with an empty list, which gives the
                // same result that mapping an empty list would.
                it.ifEmpty { return emptyList() }
                it.map { engagement ->
                    IMaxPriceProductsViewModel.SpendingLimitProduct(engagement.productName.orEmpty(), engagement.spendingLimit)
                }
            }
    }

    /**
     * loading is set before subscribing and cleared on every emission and on error.
     */
    private fun observeEngagements() {
        _viewState.update { it.copy(loading = true) }
        addDisposable(
            observeEngagementsUseCase().defaultSchedulers()
                .subscribe(
                    { engagements ->
                        _viewState.update { it.copy(loading = false, products = getSpendingLimitProducts(engagements)) }
                    },
                    { error ->
                        Timber.e(error)
                        // On error, products keeps its previous value and only loading is cleared.
                        _viewState.update { it.copy(loading = false) }
                    }
                )
        )
    }

    private fun sendNavigationEvent(route: IMaxPriceProductsViewModel.Navigation) = postEvent(UiEvent.Navigate(route))

    override fun closeSheetAndRefresh() {
        // The sheet is cleared before the fetch starts, so it closes whether or not the fetch
        // succeeds.
        _viewState.update { it.copy(sheet = IMaxPriceProductsViewModel.Sheet.None) }
        refresh()
    }

    /**
     * Only a navigation event is posted, carrying the clicked product; the view state does not
     * change.
     */
    override fun onProductClicked(product: IMaxPriceProductsViewModel.SpendingLimitProduct) {
        sendNavigationEvent(IMaxPriceProductsViewModel.Navigation.SpendingLimitDetails(product))
    }

    /**
     * The fetched value is not read here. products is only written by the
     * observeEngagements subscription. doFinally clears loading on success, error or disposal.
     */
    override fun refresh() {
        _viewState.update { it.copy(loading = true) }
        addDisposable(
            getEngagementsUseCase().defaultSchedulers()
                .doOnError { Timber.e(it) }
                .doFinally { _viewState.update { it.copy(loading = false) } }
                .subscribe({ }, { })
        )
    }

    /**
     * Stores the product and maps each status to one success sheet. The when has no else branch,
     * so a new status value fails to compile until it gets a mapping. A null product leaves the
     * sheet's placeholders empty.
     */
    override fun setActivatedProduct(
        product: IMaxPriceViewModel.SpendingLimitItem?,
        status: IMaxPriceProductsViewModel.SpendingLimitActivationStatus
    ) {
        _viewState.update {
            it.copy(
                sheet = when (status) {
                    IMaxPriceProductsViewModel.SpendingLimitActivationStatus.ACTIVATED -> IMaxPriceProductsViewModel.Sheet.ActivateSuccess
                    IMaxPriceProductsViewModel.SpendingLimitActivationStatus.REMOVED -> IMaxPriceProductsViewModel.Sheet.RemoveSuccess
                    IMaxPriceProductsViewModel.SpendingLimitActivationStatus.CHANGED -> IMaxPriceProductsViewModel.Sheet.ChangeSuccess
                },
                activatedProduct = product
            )
        }
    }

    override fun trackScreen() {
        // Reports a screen view named "max_price", paired with the current top-level screen name.
        trackScreen.invoke(ScreenView("max_price", getTopLevelScreenName()))
    }
}
