/*
 * Backs a screen that lists the user's phone numbers, split into prepaid and postpaid, and keeps
 * everything the screen shows in one view-state flow. On creation it subscribes to link changes
 * and to the combined product stream, then calls refresh(), so product loading starts only after
 * both subscriptions exist. Emissions from the product stream fill the two lists and end the
 * fullscreen loading that refresh() starts. Unlinking moves the sheet through ConfirmUnlink, then
 * Loading, and ends at None or Error. Session changes either reload the data or switch the screen
 * to the login state.
 */
package se.lanvifen.target.presentation.more.numbers

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.isSessionStateChanged
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.product_linker.ObserveLinksChangedUseCase
import se.lanvifen.target.domain.use_case.product_linker.UnlinkProductUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class NumbersViewModel(
    savedStateHandle: SavedStateHandle,
    private val brandRepository: BrandRepository,
    private val observeCombinedProductsUseCase: ObserveCombinedProductsUseCase,
    private val numbersMapper: NumbersMapper,
    private val unlinkProductUseCase: UnlinkProductUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val observeLinksChangedUseCase: ObserveLinksChangedUseCase,
    private val getProductsUseCase: GetProductsUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionStateUseCase),
    INumbersViewModel {

    /**
     * Read once at construction from the saved state under the key "screenName" and handed to
     * setScreenName in init.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _viewState: MutableStateFlow<INumbersViewModel.ViewState> =
        MutableStateFlow(INumbersViewModel.ViewState())

    init {
        setScreenName(_screenName)
        // Takes a one-time snapshot of the brand, so later changes to the repository's brand do
        // not reach this state.
        _viewState.update { it.copy(brand = brandRepository.brand.value) }
        observeLinksChanged()
        observeProducts()
        refresh()
    }

    /**
     * Each read wraps the same private flow in a new read-only view, so all collectors see the
     * same updates.
     */
    override val viewState: StateFlow<INumbersViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * A null alias is sent as an empty string, and the target is always tagged as the NUMBER
     * category.
     */
    private fun changeAlias(number: INumbersViewModel.Number) {
         sendNavigationEvent(
             INumbersViewModel.Navigation.ChangeAlias(
                 id = number.id,
                 type = TypeCategory.NUMBER,
                 aliasName = number.alias.orEmpty()
             ))
    }

    // Reloads the products whenever the linked products change.
    private fun observeLinksChanged() {
        // Every link-change emission starts a product reload. The reload result is thrown away, so
        // only its side effects matter here.
        addDisposable(
            (
                observeLinksChangedUseCase
                    .invoke()
            ).defaultSchedulers()
                .flatMapMaybe {
                    // Reload errors are logged and turned into completion, so one failed reload
                    // does not end the outer link-change subscription.
                    getProductsUseCase().toMaybe()
                        .doOnError { Timber.e(it) }
                        .onErrorComplete()
                }
                .doOnError { Timber.e(it) }
                .subscribe()
        )
    }

    private fun observeProducts() {
        addDisposable(
            (
                observeCombinedProductsUseCase
                    .invoke()
            ).defaultSchedulers()
                .doOnError { Timber.e(it) }
                .subscribe({ products ->
                    val prepaidNumbers = numbersMapper.mapPrepaidNumbers(products)
                    // Either list being non-empty is enough for SUCCESS. For example, 0 prepaid
                    // plus 2 postpaid gives 2, so the state is SUCCESS, while 0 plus 0 gives
                    // NO_DATA.
                    val postpaidNumbers = numbersMapper.mapPostpaidMobileNumbers(products)
                    val state =
                        if (prepaidNumbers.count() + postpaidNumbers.count() != 0) INumbersViewModel.State.SUCCESS
                        else INumbersViewModel.State.NO_DATA

                    // This is where the fullscreen loading set by refresh() normally ends.
                    _viewState.update {
                        it.copy(
                            state = state,
                            fullscreenLoading = false,
                            prepaidNumbers = prepaidNumbers,
                            postpaidNumbers = postpaidNumbers,
                        )
                    }
                }, {
                    // On a stream error the state becomes ERROR and any previously shown lists are
                    // kept. Under Rx rules the subscription then ends, so no further product
                    // updates arrive through it.
                    _viewState.update { viewState ->
                        viewState.copy(
                            state = INumbersViewModel.State.ERROR,
                            fullscreenLoading = false,
                        )
                    }
                })
        )
    }

    /**
     * Wraps the route in UiEvent.Navigate and posts it through the base class's postEvent.
     */
    private fun sendNavigationEvent(route: INumbersViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Unlinks by msisdn, sending an empty string when it is null. The token refresh with the
     * SYSTEM action runs only after the unlink succeeds, and the sheet returns to None only after
     * both steps succeed.
     */
    private fun unlinkNumber(number: INumbersViewModel.Number) {
        addDisposable(
            (
                unlinkProductUseCase
                    .invoke(number.msisdn.orEmpty())
                    .doOnSubscribe {
                        // The Loading sheet is set when the chain is subscribed, before the unlink
                        // request does any work.
                        _viewState.update { viewState ->
                            viewState.copy(sheet = INumbersViewModel.Sheet.Loading)
                        }
                    }
            ).defaultSchedulers()
                .flatMap {
                    refreshTokenUseCase.invoke(Session.Action.SYSTEM)
                }
                .subscribe(
                    {
                        _viewState.update { viewState ->
                            viewState.copy(
                                sheet = INumbersViewModel.Sheet.None,
                            )
                        }
                    },
                    {
                        // A failure in either the unlink or the token refresh shows the Error
                        // sheet with the throwable's message, or an empty text when the message is
                        // null.
                        _viewState.update { viewState ->
                            viewState.copy(
                                sheet = INumbersViewModel.Sheet.Error(it.message.orEmpty())
                            )
                        }
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Only hides the sheet and does not dispose the running unlink chain. Its later result still
     * sets the sheet to None or Error.
     */
    override fun cancelLoadingSheetClicked() {
        _viewState.update { viewState ->
            viewState.copy(
                sheet = INumbersViewModel.Sheet.None,
            )
        }
    }

    override fun cancelUnlinkClicked() {
        // NO-OP
    }

    /**
     * The sheet is closed before the navigation event is posted.
     */
    override fun changeAliasClicked(number: INumbersViewModel.Number) {
        _viewState.update { viewState ->
            viewState.copy(
                sheet = INumbersViewModel.Sheet.None,
            )
        }
        changeAlias(number)
    }

    override fun closeErrorClicked() {
        _viewState.update {
            it.copy(
                sheet = INumbersViewModel.Sheet.None,
            )
        }
    }

    override fun closeSelectSheetClicked() {
        _viewState.update {
            it.copy(
                sheet = INumbersViewModel.Sheet.None,
            )
        }
    }

    override fun confirmUnlinkClicked(number: INumbersViewModel.Number) {
        unlinkNumber(number)
    }

    override fun linkNumberClicked() {
        sendNavigationEvent(INumbersViewModel.Navigation.AddProduct)
    }

    override fun loginClicked() {
        sendNavigationEvent(INumbersViewModel.Navigation.Login)
    }

    /**
     * The UI must call this after handling an event such as ConfirmUnlink, so the same event is
     * not acted on again.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(
                event = INumbersViewModel.Event.None,
            )
        }
    }

    override fun onSessionStateChanged(
        current: SessionState,
        previous: SessionState?
    ) {
        // The base class handles the change first, then this screen reacts to it.
        super.onSessionStateChanged(current, previous)
        if (current.isLoggedIn()) {
            // Reloads when the user has just logged in, or when the session state differs from the
            // previous one. When previous is null, the first check is false and the decision rests
            // on isSessionStateChanged.
            if (previous?.isLoggedIn() == false || current.isSessionStateChanged(previous)) {
                refresh()
            }
        } else {
            // Logging out only switches the state to LOGIN and leaves the loaded lists in place.
            _viewState.update {
                it.copy(
                    state = INumbersViewModel.State.LOGIN
                )
            }
        }
    }

    override fun onSheetDismissed() {
        _viewState.update { viewState ->
            viewState.copy(
                sheet = INumbersViewModel.Sheet.None,
            )
        }
    }

    /**
     * Postpaid numbers go straight to the alias change, whatever their owner flag says.
     */
    override fun postpaidClicked(number: INumbersViewModel.Number) {
        changeAlias(number)
    }

    override fun prepaidClicked(number: INumbersViewModel.Number) {
        // Owned prepaid numbers go straight to the alias change. Other prepaid numbers open the
        // Select sheet for that number instead.
        if (number.owner) changeAlias(number)
        else _viewState.update {
            it.copy(sheet = INumbersViewModel.Sheet.Select(number))
        }
    }

    /**
     * A successful load does nothing here, so fullscreenLoading stays true until the product
     * stream in observeProducts emits. Only a failure clears it here and sets ERROR.
     */
    override fun refresh() {
        _viewState.update {
            it.copy(fullscreenLoading = true)
        }
        addDisposable(
            getProductsUseCase.invoke().defaultSchedulers()
                .subscribe(
                    {
                        // NO-OP
                    },
                    {
                        _viewState.update { viewState ->
                            viewState.copy(
                                state = INumbersViewModel.State.ERROR,
                                fullscreenLoading = false,
                            )
                        }
                    }
                )
        )
    }

    /**
     * Removal does not unlink yet. It closes the sheet and raises ConfirmUnlink, and the unlink
     * happens only when confirmUnlinkClicked is called.
     */
    override fun removeNumberClicked(number: INumbersViewModel.Number) {
        _viewState.update { viewState ->
            viewState.copy(
                sheet = INumbersViewModel.Sheet.None,
                event = INumbersViewModel.Event.ConfirmUnlink(number),
            )
        }
    }
}
