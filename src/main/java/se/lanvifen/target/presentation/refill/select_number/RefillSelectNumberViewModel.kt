/*
 * Drives the refill screen where a signed-in user picks one of their own numbers, holding a single
 * ViewState in a StateFlow that the UI reads. The product list reaches that state through the
 * refillable-products stream opened in onStart. getSubscriptions only triggers a products fetch
 * and turns its outcome into SUCCESS or ERROR and the loader flags. Init, refresh and session
 * changes share the same rules: anonymous users get ANONYMOUS with an empty list, and other
 * signed-out users get LOGIN. Clicks post UiEvent.Navigate events, and the recently refilled
 * msisdn is observed, cleared on selection and removed when the ViewModel is cleared.
 */
package se.lanvifen.target.presentation.refill.select_number

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.flow.refill.RefillFlow
import se.lanvifen.target.analytics.flow.refill.values.RefillStatus
import se.lanvifen.target.analytics.flow.refill.values.RefillSubscriptionType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.isSessionStateChanged
import se.lanvifen.target.domain.use_case.engagement.SetNextEngagementIdUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.refill.ClearRecentRefilledMsisdnUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRecentRefilledMsisdnUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRefillableProductsUseCase
import se.lanvifen.target.domain.use_case.refill.RemoveRecentRefilledMsisdnUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel.Navigation
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel.State
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class RefillSelectNumberViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeRefillableProductsUseCase: ObserveRefillableProductsUseCase,
    private val getProductsUseCase: GetProductsUseCase,
    private val setNextEngagementIdUseCase: SetNextEngagementIdUseCase,
    private val trackScreenUseCase: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val observeRecentRefilledMsisdn: ObserveRecentRefilledMsisdnUseCase,
    private val removeRecentRefilledMsisdn: RemoveRecentRefilledMsisdnUseCase,
    private val clearRecentRefilledMsisdnUseCase: ClearRecentRefilledMsisdnUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionStateUseCase), IRefillSelectNumberViewModel {

    /**
     * Read from the saved state under the key "screenName"; a missing value becomes an empty
     * string, which is still passed to setScreenName in init.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    private val _viewState = MutableStateFlow(ViewState())
    /**
     * Each read wraps the same backing flow in a new read-only view, so every collector sees the
     * one shared state.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()
    override fun trackScreen() {
        trackScreenUseCase(
            ScreenView("REFILL", getTopLevelScreenName())
        )
    }

    /**
     * Runs once on construction; this first load always uses the full-screen loader because
     * pullToRefresh is false.
     */
    init {
        setScreenName(_screenName)
        getSubscriptions(pullToRefresh = false)
    }

    /**
     * pullToRefresh picks which loader shows: true sets loading=true and fullScreenLoading=false,
     * and false does the reverse.
     */
    private fun getSubscriptions(pullToRefresh: Boolean) {
        // A call made while a full-screen load runs is dropped, but a running pull-to-refresh load
        // does not block later calls because only fullScreenLoading is checked.
        if (viewState.value.fullScreenLoading) return

        // Anonymous users get an empty product list
        if (isAnonymously()) {
            _viewState.update { it.copy(products = emptyList(), state = State.ANONYMOUS) }
            return
        }

        // Reached when the user is neither anonymous nor logged in; no fetch is made.
        if (!isLoggedIn()) {
            _viewState.update { it.copy(state = State.LOGIN) }
            return
        }

        // ignoreElement discards the fetched value, because the shown list comes from the
        // refillable-products stream; this call only decides the state and the loader flags.
        getProductsUseCase().ignoreElement().defaultSchedulers()
            .doOnSubscribe {
                _viewState.update {
                    it.copy(
                        loading = pullToRefresh,
                        fullScreenLoading = !pullToRefresh,
                    )
                }
            }
            .doOnError {
                // Passing null keeps the current product list; for a logged-in user the state
                // becomes ERROR.
                updateState(products = null, throwable = it)
            }
            .doOnComplete {
                updateState(products = null)
            }
            .subscribe(
                {
                    // Both callbacks clear both loader flags, so neither loader stays on once the
                    // fetch has finished.
                    _viewState.update { it.copy(loading = false, fullScreenLoading = false) }
                },
                { error ->
                    _viewState.update { it.copy(loading = false, fullScreenLoading = false) }
                    Timber.e(error)
                },
            )
            .addToDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup; the value is an empty string when no refilled number was
        // observed.
        removeRecentRefilledMsisdn(viewState.value.refilledMsisdn)
    }

    /**
     * If a product's msisdn matches the recently refilled one, its id (or an empty string when the
     * id is null) is set as the next engagement; navigation to the engagement list happens whether
     * or not a match is found.
     */
    override fun onGoToRefilledProductClicked() {
        viewState.value.products
            .find { it.msisdn == viewState.value.refilledMsisdn }
            ?.let { setNextEngagementIdUseCase(it.id ?: "") }
        sendNavigationEvent(Navigation.EngagementList)
    }

    override fun onLoginClicked() {
        sendNavigationEvent(Navigation.Login)
    }

    override fun onOtherNumberClicked() {
        clearRecentRefilledMsisdnUseCase()
        sendNavigationEvent(Navigation.OtherNumber)
    }

    override fun onSelectNumberClicked(product: BaseProduct) {
        // The recent refilled number is cleared before the msisdn is checked, so it is cleared
        // even for a product with a null or empty msisdn; such products then cause no tracking and
        // no navigation.
        clearRecentRefilledMsisdnUseCase()
        val msisdn = product.msisdn ?: return
        if (msisdn.isEmpty()) return

        // Only prepaid and postpaid mobile products map to a subscription type; any other type is
        // tracked with null.
        val subscriptionType = when (product.type) {
            ProductType.PREPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID
            ProductType.POSTPAID_MOBILE -> RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION
            else -> null
        }

        // The first argument is a case-sensitive check for "overview" in the top-level screen
        // name: "overview_home" gives true, "Overview" gives false, and a null name counts as
        // empty and gives false.
        trackFlow(
            RefillFlow.refillNumberSubmit(
                getTopLevelScreenName.invoke().orEmpty().contains("overview", false),
                subscriptionType,
                RefillStatus.SAVED_NUMBER,
            )
        )

        sendNavigationEvent(
            Navigation.RefillProducts(msisdn = msisdn)
        )
    }

    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)
        if (current.isLoggedIn()) {
            // Reload after a fresh login or when the session itself changed
            if ((previous != null && !previous.isLoggedIn()) || current.isSessionStateChanged(previous)) {
                refresh(false)
            }
        } else if (current.isAnonymously()) {
            _viewState.update {
                it.copy(
                    state = State.ANONYMOUS,
                    products = emptyList(),
                )
            }
        } else {
            _viewState.update {
                it.copy(
                    state = State.LOGIN,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This subscription is registered under LifecycleState.ON_START; an empty Optional becomes
        // an empty string, so refilledMsisdn is never null.
        observeRecentRefilledMsisdn().defaultSchedulers()
            .subscribe(
                { msisdn ->
                    _viewState.update {
                        it.copy(refilledMsisdn = msisdn.orElse(null) ?: "")
                    }
                },
                { Timber.e(it, "Failed to observe recent refilled msisdn") }
            )
            .addToDisposable(LifecycleState.ON_START)

        // Each emission replaces the product list and re-derives the state through updateState;
        // while the user is not logged in, an empty list is stored whatever the stream emits.
        observeRefillableProductsUseCase().defaultSchedulers()
            .subscribe(
                { products ->
                    updateState(products = if (!isLoggedIn()) emptyList() else products)
                },
                {
                    Timber.e(it)
                },
            )
            .addToDisposable(LifecycleState.ON_START)
    }

    /**
     * Pull-to-refresh also forgets the recent refilled number. For a signed-out user who is not
     * anonymous nothing is updated here, so the current state stays as it is.
     */
    override fun refresh(pullToRefresh: Boolean) {
        if (pullToRefresh) {
            clearRecentRefilledMsisdnUseCase()
        }
        val isLoggedIn = isLoggedIn()
        if (isLoggedIn) {
            getSubscriptions(pullToRefresh = pullToRefresh)
        } else if (isAnonymously()) {
            _viewState.update {
                it.copy(
                    state = State.ANONYMOUS,
                    products = emptyList(),
                )
            }
        }
    }

    private fun sendNavigationEvent(route: Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * The state comes from the session, not from the caller: logged in gives ERROR when throwable
     * is non-null and SUCCESS otherwise, anonymous gives ANONYMOUS, and any other case gives
     * LOGIN. A null products argument keeps the previous list, so an error leaves the last list in
     * place.
     */
    private fun updateState(
        products: List<BaseProduct>?,
        throwable: Throwable? = null,
    ) {
        _viewState.update { viewState ->
            val viewStateState = when {
                isLoggedIn() -> if (throwable != null) {
                    State.ERROR
                } else {
                    State.SUCCESS
                }
                isAnonymously() -> State.ANONYMOUS
                else -> State.LOGIN
            }

            viewState.copy(
                products = products ?: viewState.products,
                state = viewStateState,
            )
        }
    }
}
