/*
 * Drives the invoice settings screen by folding engagement responses into a single ViewState flow
 * that the UI observes. On creation it reads the screen name from saved state, publishes it and
 * starts loading. Each click handler records an analytics edit event with the label it is given,
 * then posts a navigation event. The auto-payment and invoice dispatch handlers choose their
 * destination from the engagements and hasMultipleAccounts that refresh last stored.
 * disposeEngagements keeps one live subscription, so refresh can run repeatedly.
 */
package se.lanvifen.target.presentation.invoices.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

import androidx.lifecycle.SavedStateHandle

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.flow.invoice.settings.InvoiceSettingsFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.invoices.settings.IInvoiceSettingsViewModel.Navigation
import se.lanvifen.target.refactor.defaultSchedulers

/**
 * ViewModel for the invoice settings screen.
 * Manages state and handles settings actions including auto-payment, invoice and other settings.
 */
class InvoiceSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getEngagementsUseCase: GetEngagementsUseCase,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase,
) : BaseViewModel(), IInvoiceSettingsViewModel {

    /**
     * This is the only writable copy of the state. Every change goes through update with copy, so
     * fields that a step does not name keep their earlier values.
     */
    private val _viewState = MutableStateFlow(IInvoiceSettingsViewModel.ViewState())
    override val viewState: StateFlow<IInvoiceSettingsViewModel.ViewState> = _viewState.asStateFlow()

    private val _screenName: String

    /**
     * Holds the dispose action of the current engagements subscription. It is null until the first
     * refresh.
     */
    private var disposeEngagements: (() -> Unit)? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below _viewState and disposeEngagements or refresh would read them uninitialized.
     */
    init {
        // A missing key gives an empty string, which is still passed to setScreenName.
        _screenName = savedStateHandle.get<String>("screenName") ?: ""
        setScreenName(_screenName)
        refresh()
    }

    override fun refresh() {
        // Loading is raised before subscribing and is cleared again by either onResponse or
        // onError.
        _viewState.update {
            it.copy(loading = true)
        }
        val onResponse: (GetEngagementsResponse) -> Unit = { response ->
            Timber.d(response.toString())
            _viewState.update {
                // The flags are derived from the response. Collective invoice shows only when
                // collectiveInvoice is non-null and canActivateCollectiveInvoice is true, so a
                // null object hides it. Auto payment and invoice method both follow hasItems.
                it.copy(
                    loading = false,
                    showCollectiveInvoice = response.collectiveInvoice?.canActivateCollectiveInvoice == true,
                    showMaxPrice = response.canChangeSpendingLimit(),
                    showAutoPayment = response.hasItems(),
                    showInvoiceMethod = response.hasItems(),
                    hasMultipleAccounts = response.hasMultipleAccountIds(),
                    engagements = response,
                )
            }
        }
        // On failure only loading is cleared, so engagements and flags from an earlier successful
        // response stay visible.
        val onError: (Throwable) -> Unit = { error ->
            _viewState.update {
                it.copy(loading = false)
            }
            Timber.e(error)
        }
        // The subscription is registered with the base class's disposables. Each refresh call
        // disposes the previous one before registering a new one.
        disposeEngagements?.invoke()
        // The fetch step must finish before the observing stream is subscribed. onResponse then
        // runs for each emission, and only the first step gets defaultSchedulers.
        val subscription = getEngagementsUseCase.invoke().defaultSchedulers()
            .andThen(observeEngagementsUseCase.invoke())
            .subscribe(onResponse, onError)
        subscription.addToDisposable()
        disposeEngagements = { subscription.dispose() }
    }

    override fun onAutoPaymentClicked(label: String) {
        trackFlow.invoke(InvoiceSettingsFlow.edit(label = label))

        // A null or empty item list leaves only the analytics event, with no navigation. For
        // example, one item with hasMultipleAccounts false navigates to AutoPaymentCards with that
        // item's accountId.
        val engagements = viewState.value.engagements?.items
        if (!engagements.isNullOrEmpty()) {
            if (viewState.value.hasMultipleAccounts) {
                sendNavigationEvent(Navigation.AutoPaymentAccounts)
            } else {
                sendNavigationEvent(Navigation.AutoPaymentCards(engagements[0].accountId))
            }
        }
    }

    override fun onCollectiveInvoiceClicked(label: String) {
        trackFlow.invoke(InvoiceSettingsFlow.edit(label = label))

        sendNavigationEvent(Navigation.CollectiveInvoice)
    }

    /**
     * This follows the same rule as onAutoPaymentClicked, with the dispatch destinations instead.
     */
    override fun onInvoiceDispatchClicked(label: String) {
        trackFlow.invoke(InvoiceSettingsFlow.edit(label = label))

        val engagements = viewState.value.engagements?.items
        if (!engagements.isNullOrEmpty()) {
            if (viewState.value.hasMultipleAccounts) {
                sendNavigationEvent(Navigation.InvoiceDispatchAccounts)
            } else {
                sendNavigationEvent(Navigation.InvoiceDispatch(accountId = engagements[0].accountId))
            }
        }
    }

    /**
     * Unlike the auto-payment and dispatch handlers, this one navigates whether or not any
     * engagements are loaded.
     */
    override fun onMaxPriceClicked(label: String) {
        trackFlow.invoke(InvoiceSettingsFlow.edit(label = label))

        sendNavigationEvent(Navigation.MaxPrice)
    }

    override fun onMyCardsClicked(label: String) {
        trackFlow.invoke(InvoiceSettingsFlow.edit(label = label))

        sendNavigationEvent(Navigation.MyCards)
    }

    /**
     * The screen view pairs the fixed name "invoice_settings" with the current top-level screen
     * name.
     */
    override fun trackScreen() {
        trackScreen.invoke(
            screenView = ScreenView("invoice_settings", getTopLevelScreenName.invoke())
        )
    }

    /**
     * Every navigation goes out as UiEvent.Navigate through the base class's postEvent.
     */
    private fun sendNavigationEvent(route: IInvoiceSettingsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }
}
