/*
 * Drives a screen for choosing a spending limit on one number. The product and its current limit
 * arrive as JSON in the saved state and are parsed once. init turns them into a view state holding
 * the number, the active limit, four fixed tiers and a preselected tier. Clicks route through
 * onActivateSpendingLimitClicked or onDeactivateSpendingLimitClicked to the set or remove use
 * case. Each call first shows a Loading sheet; on success it tracks the save and navigates with an
 * activation status, and on failure it tracks the error and swaps in an error sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.settings.InvoiceSettingsFlow
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import se.lanvifen.target.domain.use_case.invoice.settings.RemoveSpendingLimitUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.SetSpendingLimitUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.util.orEmpty
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class MaxPriceViewModel(
    savedStateHandle: SavedStateHandle,
    private val setSpendingLimitUseCase: SetSpendingLimitUseCase,
    private val removeSpendingLimitUseCase: RemoveSpendingLimitUseCase,
    private val trackFlow: TrackFlowUseCase
) : BaseViewModel(), IMaxPriceViewModel {

    /**
     * Single source of UI state; every change goes through update with copy, so the fields not
     * named in copy keep their values.
     */
    private val _viewState = MutableStateFlow(IMaxPriceViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    /**
     * Parsed once at construction. It is null when the entry is missing or the JSON fails to
     * parse; the state then stays at its defaults and the tier list stays empty.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val spendingLimit: IMaxPriceProductsViewModel.SpendingLimitProduct? = savedStateHandle
        .get<String?>("spendingLimit")
        ?.let { json ->
            try {
                T2Moshi.moshi
                    .adapter<IMaxPriceProductsViewModel.SpendingLimitProduct>()
                    .fromJson(json)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse:\n$json")
                null
            }
        }

    init {
        setScreenName(spendingLimit?.productName ?: "")
        spendingLimit?.let {
            _viewState.update { state ->
                state.copy(
                    msisdn = spendingLimit.spendingLimit?.msisdn.orEmpty(),
                    activatedSpendingLimit = if (spendingLimit.spendingLimit?.enabled == true) {
                        IMaxPriceViewModel.SpendingLimitItem(
                            spendingLimit.productName,
                            spendingLimit.spendingLimit.amount,
                            spendingLimit.spendingLimit.subscriptionFee?.amount
                                ?.plus(spendingLimit.spendingLimit.amount?.amount.orEmpty())
                        )
                    } else {
                        null
                    },
                    subscriptionFee = spendingLimit.spendingLimit?.subscriptionFee,
                    spendingLimitAmounts = getSpendingLimitItems()
                )
            }
            // Must run after the update above, because it reads activatedSpendingLimit and the
            // tier list from the state just written.
            preSelectSpendingLimit()
        }
    }

    /**
     * Builds the four fixed tiers 0, 200, 300 and 500 SEK, each totalling fee plus tier, with a
     * missing fee counted as 0; a fee of 195 gives totals 195, 395, 495 and 695.
     */
    private fun getSpendingLimitItems(): List<IMaxPriceViewModel.SpendingLimitItem> {
        if (spendingLimit == null) return emptyList()

        return listOf(
            IMaxPriceViewModel.SpendingLimitItem(
                spendingLimit.productName, T2Money(0.0, T2Money.Currency.SEK),
                spendingLimit.spendingLimit?.subscriptionFee?.amount ?: 0.0
            ),
            IMaxPriceViewModel.SpendingLimitItem(
                spendingLimit.productName, T2Money(200.0, T2Money.Currency.SEK),
                (spendingLimit.spendingLimit?.subscriptionFee?.amount ?: 0.0) + 200
            ),
            IMaxPriceViewModel.SpendingLimitItem(
                spendingLimit.productName, T2Money(300.0, T2Money.Currency.SEK),
                (spendingLimit.spendingLimit?.subscriptionFee?.amount ?: 0.0) + 300
            ),
            IMaxPriceViewModel.SpendingLimitItem(
                spendingLimit.productName, T2Money(500.0, T2Money.Currency.SEK),
                (spendingLimit.spendingLimit?.subscriptionFee?.amount ?: 0.0) + 500
            )
        )
    }

    /**
     * Selects the active limit, or else the first (0 SEK) tier. Index 0 is only reached from init
     * after the tier list was filled, so the list is not empty there.
     */
    private fun preSelectSpendingLimit() {
        _viewState.update { state ->
            state.copy(
                selectedSpendingLimit = if (viewState.value.activatedSpendingLimit != null) {
                    viewState.value.activatedSpendingLimit
                } else {
                    viewState.value.spendingLimitAmounts[0]
                }
            )
        }
    }

    private fun sendNavigationEvent(event: IMaxPriceViewModel.Navigation) {
        postEvent(UiEvent.Navigate(event))
    }

    /**
     * Does nothing unless a selected tier with an amount exists. change picks CHANGED or ACTIVATED
     * for navigation and ChangeError or ActivateError on failure; label goes to tracking.
     */
    override fun activateSpendingLimit(change: Boolean, label: String) {
        val selectedSpendingLimit = viewState.value.selectedSpendingLimit ?: return
        val spendingLimitAmount = selectedSpendingLimit.spendingLimitAmount ?: return

        // Loading is not cleared on success, where the screen navigates away; on failure an error
        // sheet replaces it.
        _viewState.update { state ->
            state.copy(sheet = IMaxPriceViewModel.Sheet.Loading)
        }

        setSpendingLimitUseCase.invoke(
                viewState.value.msisdn,
                SpendingLimitRequest(spendingLimitAmount)
            ).defaultSchedulers().subscribe({
            trackFlow.invoke(InvoiceSettingsFlow.save(label))
            sendNavigationEvent(
                IMaxPriceViewModel.Navigation.SpendingLimitProducts(
                    selectedSpendingLimit,
                    if (change) IMaxPriceProductsViewModel.SpendingLimitActivationStatus.CHANGED
                    else IMaxPriceProductsViewModel.SpendingLimitActivationStatus.ACTIVATED
                )
            )
        }, { error ->
            trackFlow.invoke(InvoiceSettingsFlow.save(label, error.toErrorStatementValues()))
            Timber.e(error)
            _viewState.update {
                it.copy(
                    sheet = if (change) IMaxPriceViewModel.Sheet.ChangeError
                    else IMaxPriceViewModel.Sheet.ActivateError
                )
            }
        }).addToDisposable()
    }

    override fun closeSheet() {
        _viewState.update {
            it.copy(sheet = IMaxPriceViewModel.Sheet.None)
        }
    }

    /**
     * With no active limit this activates. With one, picking the same amount removes it and
     * picking another changes it: active 200 with selected 200 removes, and selected 300 changes.
     * Amounts are compared by value only.
     */
    override fun onActivateSpendingLimitClicked(text: String) {
        if (viewState.value.activatedSpendingLimit == null) {
            activateSpendingLimit(false, text)
            return
        }

        val selectedSLAmount = viewState.value.selectedSpendingLimit?.spendingLimitAmount?.amount
        val activatedSLAmount = viewState.value.activatedSpendingLimit?.spendingLimitAmount?.amount

        if (selectedSLAmount == activatedSLAmount) {
            removeSpendingLimit(text)
        } else {
            activateSpendingLimit(true, text)
        }
    }

    /**
     * Ignored when no limit is active, so no remove call is made then.
     */
    override fun onDeactivateSpendingLimitClicked(text: String) {
        if (viewState.value.activatedSpendingLimit != null) {
            removeSpendingLimit(text)
        }
    }

    /**
     * Same Loading-then-result pattern as activateSpendingLimit, but success navigates with no
     * item and REMOVED, and failure always shows RemoveError.
     */
    override fun removeSpendingLimit(label: String) {
        _viewState.update { state ->
            state.copy(sheet = IMaxPriceViewModel.Sheet.Loading)
        }

        removeSpendingLimitUseCase.invoke(viewState.value.msisdn).defaultSchedulers()
            .subscribe({
                trackFlow.invoke(InvoiceSettingsFlow.save(label))
                sendNavigationEvent(
                    IMaxPriceViewModel.Navigation.SpendingLimitProducts(
                        null, IMaxPriceProductsViewModel.SpendingLimitActivationStatus.REMOVED
                    )
                )
            }, { error ->
                trackFlow.invoke(InvoiceSettingsFlow.save(label, error.toErrorStatementValues()))
                Timber.e(error)
                _viewState.update {
                    it.copy(sheet = IMaxPriceViewModel.Sheet.RemoveError)
                }
            }).addToDisposable()
    }

    /**
     * Only records the choice; nothing is sent until a button is clicked.
     */
    override fun setSelectedSpendingLimit(spendingLimit: IMaxPriceViewModel.SpendingLimitItem) {
        _viewState.update { state ->
            state.copy(
                selectedSpendingLimit = spendingLimit
            )
        }
    }
}
