/*
 * Provides an IAutoPaymentCardsViewModel whose state is filled once in init from the constructor's
 * sheet and MockedData's payment methods, with autoPaymentStatus fixed at NONE. Every action,
 * lifecycle and tracking method is empty, so nothing changes the view state after construction.
 * viewState gives a read-only view of _viewState on each read. eventFlow, fullScreenLoaderVisible,
 * screenName and topBarActions instead build a new object on every access, so writes to them are
 * not kept.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.PaymentMethodStatus
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class AutoPaymentCardsViewModelCompose(
    context: Context,
    private val sheet: IAutoPaymentCardsViewModel.Sheet = IAutoPaymentCardsViewModel.Sheet.None,

    ) : IAutoPaymentCardsViewModel {

    /**
     * The same instance feeds the cards in init and is returned by getMockedData.
     */
    private val mockedData = MockedData(context = context)


    private val _viewState =
        MutableStateFlow(IAutoPaymentCardsViewModel.ViewState())
    /**
     * asStateFlow makes a new read-only wrapper on each access, but every wrapper reflects the
     * single _viewState value.
     */
    override val viewState: StateFlow<IAutoPaymentCardsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override val fullScreenLoaderVisible: MutableState<Boolean>
        get() = mutableStateOf(false)

    override val screenName: MutableState<String>
        get() = mutableStateOf("Autobetalning")

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())


    init {
        // autoPaymentStatus is set to NONE here whatever the payment methods in MockedData
        // contain.
        _viewState.update {
            it.copy(
                sheet = sheet,
                cards = mockedData.payments.paymentMethods.items,
                autoPaymentStatus = PaymentMethodStatus.NONE
            )
        }
    }

    /**
     * Callers get the very MockedData object the cards came from, not a new load.
     */
    fun getMockedData() = mockedData

    override fun setInstallationId(installationId: String) {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun addCardClicked() {
    }

    override fun activateAutoPayClicked(changeCard: Boolean) {
    }

    override fun closeSheet() {
    }

    override fun closeSheetAndRefresh() {
    }

    override fun deactivateAutoPaymentClicked() {
    }

    override fun disableAutoPayment() {
    }

    override fun onCardSelected(card: PaymentMethodsResponse.PaymentMethod) {
    }

    /**
     * The result code and Intent are ignored, so autoPaymentStatus stays NONE.
     */
    override fun onNetsResult(resultCode: Int, data: Intent?) {
    }

    /**
     * There is no reload, so the cards keep the list loaded in init.
     */
    override fun refresh() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onEventConsumed() {
    }

    override fun trackScreen() {
    }

    override fun trackAuthorized() {
    }

    override fun trackWidgetInstalled() {
    }
}
