/*
 * Drives a screen for blocking a hardware device tied to an engagement. It loads the engagement
 * details to get the device IMEI and blocked status, and watches the stored SIM cards to prefill
 * the MSISDN of the card in that device. It then submits a block request built from the form
 * fields. All screen state lives in one MutableStateFlow of ViewState, and every handler replaces
 * it with a copy. _imei is shared state: fetchData writes it and observeSimCard reads it, so SIM
 * emissions are ignored until a fetch succeeds. Navigation and browser requests leave as UiEvents
 * through postEvent.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.lifecycle.SavedStateHandle

import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.HardwareBarrFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.product_settings.BlockInfo
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase
import se.lanvifen.target.domain.use_case.product_settings.BarrHardwareDeviceUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers

class BlockHardwareViewModel(
    savedStateHandle: SavedStateHandle,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val barrHardwareDeviceUseCase: BarrHardwareDeviceUseCase,
    private val observeSimCardsUseCase: ObserveSimCardsUseCase,
    private val getSimCardsUseCase: GetSimCardsUseCase,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase,
    private val validateMsisdnUseCase: ValidateMsisdnUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    ) : BaseViewModel(),
    IBlockHardwareViewModel {

    /**
     * Missing keys fall back to empty strings, and an empty engagement id is still passed on to
     * the use cases.
     */
    private val _screenName = savedStateHandle.get<String?>("screenName") ?: ""
    private val _engagementId = savedStateHandle.get<String?>("engagementId") ?: ""
    /**
     * Holds the IMEI from the last successful engagement fetch; it stays empty until then, or when
     * the details carry none.
     */
    private var _imei = ""
    private val _viewState: MutableStateFlow<IBlockHardwareViewModel.ViewState> = MutableStateFlow(IBlockHardwareViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)

        observeSimCard()
        // The SIM observer subscribes first, so the SIM refresh triggered by this fetch is not
        // missed. The first load passes false to allow cached details, while refresh() uses the
        // default true.
        fetchData(false)
    }

    override fun trackScreen() {
        trackScreen.invoke(ScreenView(name = "block_device", topLevelName = getTopLevelScreenName()))
    }

    override fun refresh() {
        fetchData()
    }

    override fun onImeiChanged(value: String) {
        _viewState.update { it.copy(imei = value) }
    }

    override fun onMsisdnChanged(value: String) {
        // The stored msisdn becomes whatever the validator returns for the new and previous input,
        // which is not necessarily the typed text.
        val match = validateMsisdnUseCase(value, _viewState.value.msisdn)
        _viewState.update { it.copy(msisdn = match.value, isMsisdnValid = match.fullMatch, isMsisdnError = match.error) }
    }

    override fun onNameChanged(value: String) {
        _viewState.update { it.copy(name = value) }
    }

    override fun onPoliceRefChanged(value: String) {
        _viewState.update { it.copy(policeRef = value ) }
    }

    override fun onContactNumberChanged(value: String) {
        _viewState.update { it.copy(contactNumber = value) }
    }

    private fun getAppLinks() = getLinksUseCase()?.engagement

    private fun fetchData(skipCache: Boolean = true) {
        getEngagementDetailsUseCase(_engagementId, skipCache).defaultSchedulers()
            .doOnSubscribe {
                _viewState.update { it.copy(fullScreenLoaderVisible = true) }
            }
            .subscribe({ engagementDetails ->
                _imei = engagementDetails.hardwareImei ?: ""

                // A blocked flag only moves from false to true. For example, after a successful
                // block sets it true, a refresh whose engagement status reads false or null still
                // leaves it true.
                val blocked = if (_viewState.value.hardwareBlocked) {
                    true
                } else {
                    engagementDetails.engagementStatus?.isHardwareBlocked ?: false
                }

                // Writes the fetched IMEI over any value the user entered through onImeiChanged.
                _viewState.update {
                    it.copy(
                        data = IBlockHardwareViewModel.ViewData.DATA,
                        fullScreenLoaderVisible = false,
                        imei = _imei,
                        hardwareBlocked = blocked
                    )
                }

                // Refreshes the stored SIM cards; the result arrives through observeSimCard()
                getSimCardsUseCase().defaultSchedulers()
                    .ignoreElement()
                    .subscribe({}, { Timber.e(it) })
            }, { error ->
                _viewState.update { it.copy(data = IBlockHardwareViewModel.ViewData.ERROR, fullScreenLoaderVisible = false) }
                // A failed fetch switches the screen to the error view and hides the loader; the
                // stored _imei keeps its previous value.
                Timber.e(error)
            })
            .addToDisposable()
    }

    /**
     * Closing, cancelling and dismissing each reset the sheet to None without clearing the form
     * fields.
     */
    override fun closeButtonClicked() {
        _viewState.update { it.copy(blockSheet = IBlockHardwareViewModel.BlockSheet.None) }
    }

    override fun contactSupportClicked() {
        // Nothing is posted when the links or the support URL are absent.
        getAppLinks()?.blockMobileSupportUrl?.let { url ->
            postEvent(UiEvent.OpenBrowser(url = url))
        }
    }

    override fun blockMobileClicked() {
        // The arguments are positional, in the order policeRef, msisdn, contactNumber, name, so
        // they must follow the BlockInfo constructor.
        val phone = BlockInfo(
            _viewState.value.policeRef,
            _viewState.value.msisdn,
            _viewState.value.contactNumber,
            _viewState.value.name
        )

        // The request sends the IMEI shown in the view state, which may be user-edited, rather
        // than the fetched _imei.
        addDisposable(
            barrHardwareDeviceUseCase(_engagementId, _viewState.value.imei, phone)
                .doOnSubscribe {
                    // The sheet shows Loading during the call. On success it shows Done and sets
                    // hardwareBlocked, which fetchData then keeps true.
                    _viewState.update { it.copy(blockSheet = IBlockHardwareViewModel.BlockSheet.Loading) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    trackFlow(HardwareBarrFlow.submit())
                    _viewState.update {
                        it.copy(
                            blockSheet = IBlockHardwareViewModel.BlockSheet.Done,
                            hardwareBlocked = true
                        )
                    }
                }, {
                    trackFlow(HardwareBarrFlow.submit(it.toErrorStatementValues()))
                    // An error without a message shows an empty string in the Error sheet.
                    _viewState.update { state -> state.copy(blockSheet = IBlockHardwareViewModel.BlockSheet.Error(it.message ?: "")) }
                    Timber.e(it)
                })
        )
    }

    override fun blockSimClicked() {
        _viewState.update { it.copy(blockSheet = IBlockHardwareViewModel.BlockSheet.None) }
        // The update changes only blockSheet, so the msisdn passed to navigation is the current
        // form value.
        sendNavigationEvent(IBlockHardwareViewModel.Navigation.BlockSim(_viewState.value.msisdn))
    }

    override fun cancelButtonClicked() {
        _viewState.update { it.copy(blockSheet = IBlockHardwareViewModel.BlockSheet.None) }
    }

    /**
     * Observes the stored SIM cards and picks the one whose device IMEI matches the
     * engagement's hardware, prefilling the MSISDN when none has been entered yet
     */
    private fun observeSimCard() {
        // The filter reads _imei at each emission, so card lists that arrive before the first
        // successful fetch are dropped. If several cards match, find takes the first one.
        observeSimCardsUseCase().defaultSchedulers()
            .filter { _imei.isNotEmpty() }
            .subscribe({
                val simCard = it.find { it.deviceInfo?.imei == _imei }
                val msisdn = simCard?.msisdn
                // Only an empty MSISDN field is prefilled, and it is validated. With no matching
                // card it becomes an empty string validated as such. A non-empty entry keeps both
                // its value and its validity.
                val existingMsisdn = _viewState.value.msisdn

                _viewState.update {
                    it.copy(
                        imei = _imei,
                        simCard = simCard,
                        msisdn = if (existingMsisdn.isEmpty()) msisdn ?: "" else existingMsisdn,
                        isMsisdnValid = if (existingMsisdn.isEmpty()) validateMsisdnUseCase(msisdn ?: "") else it.isMsisdnValid
                    )
                }
            }, {
                Timber.e(it)
            })
            .addToDisposable()
    }

    /**
     * Wraps the route in UiEvent.Navigate so the screen receives navigation through the same event
     * channel as browser requests.
     */
    private fun sendNavigationEvent(route: IBlockHardwareViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Dismissing the sheet by gesture leaves the same state as the close button.
     */
    override fun onBlockSheetDismissed() {
        _viewState.update { it.copy(blockSheet = IBlockHardwareViewModel.BlockSheet.None) }
    }
}
