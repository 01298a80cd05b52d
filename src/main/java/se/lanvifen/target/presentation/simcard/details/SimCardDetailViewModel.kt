/*
 * Builds the state of a SIM card detail screen from several reactive sources and turns user clicks
 * into navigation or clipboard events. Saved-state arguments supply the engagement id, phone
 * number and screen name. Init starts two long-lived subscriptions, for pending SIM cards and SIM
 * orders, then one refresh that combines the main SIM card with the product type and, for prepaid,
 * an expiry date. Each source writes into its own private field and then calls update, which
 * rebuilds every section from all cached fields, so results may arrive in any order. Analytics
 * events are sent on each refresh outcome and when the screen is tracked.
 */
package se.lanvifen.target.presentation.simcard.details

import androidx.lifecycle.SavedStateHandle
import java.util.Date
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.SimCardFlow
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingCategoryValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingSimType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.getMainSimCard
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.simcards.Order
import se.lanvifen.target.domain.exceptions.SimCardMissingException
import se.lanvifen.target.domain.use_case.engagement.ObserveProductTypeByMsisdnUseCase
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardByAssetIdUseCase
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardByAssetIdUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardExpiryDateUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardOrdersUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SimCardDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMainSimCardUseCase: GetMainSimCardByAssetIdUseCase,
    private val getSimCardExpiryDate: GetSimCardExpiryDateUseCase,
    private val getSimCardsUseCase: GetSimCardsUseCase,
    private val getPendingSimCardUseCase: GetPendingSimCardByAssetIdUseCase,
    private val observeSimCardOrdersUseCase: ObserveSimCardOrdersUseCase,
    private val observeProductType: ObserveProductTypeByMsisdnUseCase,
    private val simMapper: SimMapper,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
) : BaseViewModel(), ISimCardDetailViewModel {

    /**
     * Missing arguments become empty strings rather than null, so every use case below always
     * receives a non-null id.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    private val _msisdn: String     = savedStateHandle["msisdn"] ?: ""
    private val _engagementId: String = savedStateHandle["engagementId"] ?: ""

    private val _viewState   = MutableStateFlow(ISimCardDetailViewModel.ViewState())
    override val viewState   = _viewState.asStateFlow()

    /**
     * These hold the latest result of each separate stream, and update reads all of them together.
     * A field keeps its last value until its own stream emits again.
     */
    private var _simCard: SimCard? = null
    private var _expireDate: Date? = null
    private var _order: Order? = null
    private var _pendingSimCard: SimCard? = null
    private var _productType: Type? = null

    /**
     * The two observers subscribe before refresh, so a pending card or order can render while the
     * main card is still loading.
     */
    init {
        setScreenName(_screenName)
        observeSimCardOrders()
        observePendingSimCards()
        refresh()
    }

    private fun observePendingSimCards() {
        getPendingSimCardUseCase(_engagementId, true)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribe {
                // Only the first pending SIM card is shown. An empty list resets the field to
                // null.
                _pendingSimCard = it.firstOrNull()
                update()
            }.addToDisposable()
    }

    private fun observeSimCardOrders() {
        observeSimCardOrdersUseCase()
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribe {
                // Only the first order is kept. An empty list clears the previous order.
                _order = it.firstOrNull()
                update()
            }.addToDisposable()
    }

    private fun sendNavigationEvent(route: ISimCardDetailViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Every parameter defaults to null. The error path passes only the throwable, and the success
     * path passes only the card and type. The status is lowercased and spaces, hyphens, slashes
     * and quotes become underscores, so "Pending-Activation" becomes "pending_activation".
     */
    private fun trackOverviewLoaded(simCard: SimCard? = null, productType: Type? = null, throwable: Throwable? = null) {
        trackFlow(
            SimCardFlow.overviewLoaded(
                simType = simCard?.eSim?.let { if (it) SimHandlingSimType.ESIM else SimHandlingSimType.STANDARD },
                status = simCard?.status?.toString()?.lowercase()
                    ?.replace(" ", "_")
                    ?.replace("-", "_")
                    ?.replace("/", "_")
                    ?.replace("\"", "_"),
                category = when (productType) {
                    // Only prepaid and postpaid mobile map to a category. Any other type, or null,
                    // sends no category.
                    Type.PREPAID -> SimHandlingCategoryValues.MOBILE_TELEPHONY_PREPAID
                    Type.POSTPAID_MOBILE -> SimHandlingCategoryValues.MOBILE_TELEPHONY_SUBSCRIPTION
                    else -> null
                },
                error = throwable?.toErrorStatementValues(),
            )
        )
    }

    /**
     * Any emission sets the state to DATA, even before the main card has arrived. The sections are
     * then mapped from whatever the fields hold, including nulls.
     */
    private fun update() {
        _viewState.update {
            it.copy(
                state = ISimCardDetailViewModel.State.DATA,
                sections = simMapper.mapSections(_simCard, _order, _pendingSimCard, _expireDate, _productType),
            )
        }
    }

    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is ISimCardDetailViewModel.ClickAction.OrderSim -> {
                sendNavigationEvent(ISimCardDetailViewModel.Navigation.OrderSim(actionClick.msisdn))
            }
            is ISimCardDetailViewModel.ClickAction.ActivateESim -> {
                sendNavigationEvent(ISimCardDetailViewModel.Navigation.ActivateESim(actionClick.iccid))
            }
            is ISimCardDetailViewModel.ClickAction.Copy -> {
                // Unlike navigation, the copy request is stored in the view state. It stays there
                // until onEventConsumed resets it to None.
                _viewState.update { it.copy(event = ISimCardDetailViewModel.ViewEvent.CopyToClipboard(actionClick.text)) }
            }
        }
    }

    /**
     * The UI calls this after handling an event. Otherwise the same event remains in the state.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = ISimCardDetailViewModel.ViewEvent.None) }
    }

    override fun trackScreen() {
        trackScreen(ScreenView("sim_handling", getTopLevelScreenName()))
    }

    /**
     * combineLatest needs a value from both sources. Product type starts as an empty Optional, so
     * the first main card emits at once with a null type and emits again when the real type
     * arrives.
     */
    override fun refresh() {
        (
            Flowable.combineLatest(getMainSimCardUseCase(_engagementId), observeProductType(_msisdn).startWithItem(Optional.empty())) { simCard: SimCard?, productType: Optional<Type> ->
                    RefreshData(simCard, productType.orElse(null), null)
                }
                .flatMapSingle { data ->
                    val iccid = data.simCard?.iccid
                    // The expiry date is fetched only for prepaid cards with a non-empty ICCID. A
                    // failed lookup returns the data without an expiry date instead of failing the
                    // stream.
                    if (data.productType == Type.PREPAID && !iccid.isNullOrEmpty()) {
                        getSimCardExpiryDate(iccid).map { data.copy(expireDate = it.expiryDate) }.onErrorReturn { data }
                    } else {
                        Single.just(data)
                    }
                }
                .doOnSubscribe { _viewState.update { it.copy(loading = true) } }
        ).defaultSchedulers()
            .onErrorResumeNext { throwable ->
                // Without a main SIM card, fall back to picking it from the full SIM card list
                if (throwable is SimCardMissingException) {
                    // The card list carries no type or date, so the fallback reuses the cached
                    // product type and expiry date. Any other error is rethrown to the error
                    // callback below.
                    getSimCardsUseCase().toFlowable().map { RefreshData(it.getMainSimCard(_engagementId), _productType, _expireDate) }
                } else throw throwable
            }
            .subscribe({ data ->
                val simCard = data.simCard
                val type = data.productType
                val expireDate = data.expireDate
                // This runs on every combined emission, so each product-type or card change sends
                // another overview-loaded event.
                trackOverviewLoaded(simCard, type)
                _simCard = simCard
                _expireDate = expireDate
                _productType = type
                update()
                // This clears the loading flag that doOnSubscribe set. It runs after the sections
                // have been rebuilt.
                _viewState.update { it.copy(loading = false) }
            }, { e ->
                trackOverviewLoaded(throwable = e)
                Timber.d(e)
                // The cached fields are kept, but the state becomes ERROR. A later pending-card or
                // order emission calls update, which switches the state back to DATA.
                _viewState.update { it.copy(loading = false, state = ISimCardDetailViewModel.State.ERROR) }
            }).addToDisposable()
    }

    /**
     * This carries one refresh result through the chain. The expiry date is null except in the
     * prepaid branch or the missing-card fallback.
     */
    data class RefreshData(
        val simCard: SimCard?,
        val productType: Type?,
        val expireDate: Date?,
    )
}
