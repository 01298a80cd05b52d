/*
 * Drives the SIM-type selection screen by keeping a single ViewState as a StateFlow. refresh loads
 * the main SIM card, the pending-order flag and the product type for the msisdn from navigation
 * arguments, and folds them into that state. A successful load also stores the main card, whose
 * iccid every order tap needs before it posts a navigation event. Help and sheet callbacks only
 * change which sheet is shown.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.data.util.extensions.toInternationalMsisdn
import se.lanvifen.target.domain.use_case.product_settings.GetProductTypeUseCase
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.simcard.order.common.SimType
import timber.log.Timber

class SelectSimTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMainSimCardUseCase: GetMainSimCardUseCase,
    private val hasPendingSimCardUseCase: HasPendingSimCardUseCase,
    private val getProductType: GetProductTypeUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
) : BaseViewModel(), ISelectSimTypeViewModel {

    /**
     * The whole screen state lives here; each change goes through update, which atomically swaps
     * in a modified copy.
     */
    private val _viewState = MutableStateFlow(ISelectSimTypeViewModel.ViewState())
    override val viewState: StateFlow<ISelectSimTypeViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * Read from the saved state under the key "msisdn" and converted by toInternationalMsisdn; a
     * missing key yields an empty string, which is still passed to all three use cases.
     */
    private val _msisdn: String =
        savedStateHandle.get<String>("msisdn")?.toInternationalMsisdn().orEmpty()
    private val _screenName: String = savedStateHandle.get<String>("screenName").orEmpty()

    /**
     * Set only by a successful refresh, so it stays null until the first load completes and order
     * taps do nothing before then; a later failed refresh leaves the previous card in place.
     */
    private var _mainSimCard: SimCard? = null

    init {
        setScreenName(_screenName)
        refresh()
    }

    override fun refresh() {
        // firstOrError reduces each use case to its first item, so an empty source becomes an
        // error; zip emits only when all three have produced a value, and it fails as a whole if
        // any one of them fails.
        Single
            .zip(
                getMainSimCardUseCase(_msisdn).firstOrError(),
                hasPendingSimCardUseCase(_msisdn).firstOrError(),
                getProductType(_msisdn).firstOrError(),
                RefreshCombiner
            )
            .doOnSubscribe {
                // This sits upstream of subscribeOn, so the loading flag is set on the io
                // scheduler when the subscription starts.
                _viewState.update { it.copy(loading = true) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val mainSimCard = result.mainSimCard
                    val hasPendingSim = result.hasPendingSim
                    val productType = result.productType
                    // Stored even when the iccid check below fails; in that case later taps find
                    // an empty iccid and return early.
                    _mainSimCard = mainSimCard

                    // Ordering a replacement needs the current iccid, so a card without one is
                    // shown as ERROR. In that branch availableOrderTypes keeps its previous value.
                    if (!mainSimCard.iccid.isNullOrEmpty()) {
                        _viewState.update {
                            it.copy(
                                loading = false,
                                hasOngoingOrder = hasPendingSim,
                                state = ISelectSimTypeViewModel.State.SUCCESS,
                                availableOrderTypes = getOrderTypes(productType)
                            )
                        }
                    } else {
                        _viewState.update {
                            it.copy(
                                loading = false,
                                hasOngoingOrder = hasPendingSim,
                                state = ISelectSimTypeViewModel.State.ERROR
                            )
                        }
                        Timber.e("refresh - iccid is empty for msisdn: $_msisdn")
                    }
                },
                { error ->
                    Timber.e(error)
                    // On failure hasOngoingOrder and availableOrderTypes keep whatever an earlier refresh
                    // set.
                    _viewState.update {
                        it.copy(
                            loading = false,
                            state = ISelectSimTypeViewModel.State.ERROR
                        )
                    }
                }
            )
            .let { addDisposable(it) }
    }

    override fun showHelpClicked() {
        _viewState.update { it.copy(sheet = ISelectSimTypeViewModel.Sheet.Help) }
    }

    /**
     * Closing help and dismissing the sheet both set Sheet.None, so either path leaves the same
     * state.
     */
    override fun helpCloseClicked() {
        _viewState.update { it.copy(sheet = ISelectSimTypeViewModel.Sheet.None) }
    }

    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = ISelectSimTypeViewModel.Sheet.None) }
    }

    /**
     * Each order tap maps to one SimType and goes through replaceSimTap, which does not check that
     * type against availableOrderTypes.
     */
    override fun orderMbbPhysicalSimClicked() {
        replaceSimTap(SimType.MBB_PHYSICAL)
    }

    override fun orderVoicePhysicalSimClicked() {
        replaceSimTap(SimType.VOICE_PHYSICAL)
    }

    override fun orderDigitalESimClicked() {
        replaceSimTap(SimType.ESIM_DIGITAL)
    }

    override fun orderPaperESimClicked() {
        replaceSimTap(SimType.ESIM_PAPER)
    }

    /**
     * Posts Navigation.Order with the current iccid and the chosen type; a missing card or an
     * empty iccid drops the tap without any event.
     */
    private fun replaceSimTap(simType: SimType) {
        val iccid = _mainSimCard?.iccid.orEmpty()
        if (iccid.isEmpty()) return

        sendNavigationEvent(ISelectSimTypeViewModel.Navigation.Order(iccid, simType))
    }

    private fun sendNavigationEvent(route: ISelectSimTypeViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Reports a view of order_sim under the top-level screen name that the use case returns at
     * call time.
     */
    override fun trackScreen() {
        trackScreen.invoke(ScreenView("order_sim", getTopLevelScreenName.invoke()))
    }

    /**
     * The product types fall into disjoint groups. POSTPAID_MOBILE_BROADBAND gives [MBB_PHYSICAL],
     * POSTPAID_MOBILE or PREPAID gives [VOICE_PHYSICAL, ESIM_DIGITAL, ESIM_PAPER], and any other
     * type gives an empty list.
     */
    private fun getOrderTypes(productType: ProductType): List<ISelectSimTypeViewModel.OrderType> {
        val orderTypes = mutableListOf<ISelectSimTypeViewModel.OrderType>()
        if (productType == ProductType.POSTPAID_MOBILE_BROADBAND) {
            orderTypes.add(ISelectSimTypeViewModel.OrderType.MBB_PHYSICAL)
        }

        if (productType in listOf(ProductType.POSTPAID_MOBILE, ProductType.PREPAID)) {
            orderTypes.add(ISelectSimTypeViewModel.OrderType.VOICE_PHYSICAL)
            orderTypes.add(ISelectSimTypeViewModel.OrderType.ESIM_DIGITAL)
            orderTypes.add(ISelectSimTypeViewModel.OrderType.ESIM_PAPER)
        }
        return orderTypes
    }
}
