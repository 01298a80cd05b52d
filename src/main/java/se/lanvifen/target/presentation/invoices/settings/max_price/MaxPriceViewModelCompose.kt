/*
 * Implements the same screen contract with fixed values and no use cases, changing only local
 * state. init seeds a 195 SEK fee, an active 200 SEK limit, the four tiers and a selected 200 SEK
 * tier. The activate, remove and select methods rewrite activatedSpendingLimit or
 * selectedSpendingLimit directly, with no Loading sheet, tracking or navigation.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

/**
 * sheet sets the initial sheet. closeSheet does nothing and no other method changes sheet, so it
 * stays for the object's life.
 */
class MaxPriceViewModelCompose(val sheet: IMaxPriceViewModel.Sheet = IMaxPriceViewModel.Sheet.None) : IMaxPriceViewModel {

    private val _viewState = MutableStateFlow(IMaxPriceViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        _viewState.update { state ->
            state.copy(
                sheet = this.sheet,
                msisdn = "46701740605",
                activatedSpendingLimit = IMaxPriceViewModel.SpendingLimitItem(
                    "",
                    T2Money(200.0, T2Money.Currency.SEK),
                    490.0
                ),

                subscriptionFee = T2Money(195.0, T2Money.Currency.SEK),
                spendingLimitAmounts = getSpendingLimitItems(),
                selectedSpendingLimit = IMaxPriceViewModel.SpendingLimitItem(
                    "",
                    T2Money(200.0, T2Money.Currency.SEK),
                    395.0
                )

            )
        }
    }

    /**
     * Each read builds a new flow or state, so nothing emitted or written carries over between
     * reads.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override val screenName: MutableState<String>
        get() = mutableStateOf("Maxpris")

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Totals are the 195 SEK fee plus each tier: 195, 395, 495 and 695.
     */
    private fun getSpendingLimitItems(): List<IMaxPriceViewModel.SpendingLimitItem> {
        return listOf(
            IMaxPriceViewModel.SpendingLimitItem(
                "", T2Money(0.0, T2Money.Currency.SEK),
                totalCost = 195.0
            ),
            IMaxPriceViewModel.SpendingLimitItem(
                "", T2Money(200.0, T2Money.Currency.SEK),
                totalCost = 395.0
            ),
            IMaxPriceViewModel.SpendingLimitItem(
                "", T2Money(300.0, T2Money.Currency.SEK),
                totalCost = 495.0
            ),
            IMaxPriceViewModel.SpendingLimitItem(
                "", T2Money(500.0, T2Money.Currency.SEK),
                totalCost = 695.0
            )
        )
    }

    /**
     * Copies the selection into the active slot; change and label are not used.
     */
    override fun activateSpendingLimit(change: Boolean, label: String) {
        _viewState.update { state ->
            state.copy(
                activatedSpendingLimit = state.selectedSpendingLimit
            )
        }
    }

    override fun closeSheet() {
    }

    /**
     * There is no toggle-off here: clicking with the active amount selected reactivates it instead
     * of removing it.
     */
    override fun onActivateSpendingLimitClicked(text: String) {
        activateSpendingLimit(
            viewState.value.activatedSpendingLimit != null,
            text
        )
    }

    override fun onDeactivateSpendingLimitClicked(text: String) {
        // Clears the active limit even when none is set.
        removeSpendingLimit(text)
    }

    override fun removeSpendingLimit(label: String) {
        _viewState.update { state ->
            state.copy(activatedSpendingLimit = null)
        }
    }

    override fun setSelectedSpendingLimit(spendingLimit: IMaxPriceViewModel.SpendingLimitItem) {
        _viewState.update { state ->
            state.copy(
                selectedSpendingLimit = spendingLimit
            )
        }
    }
}
