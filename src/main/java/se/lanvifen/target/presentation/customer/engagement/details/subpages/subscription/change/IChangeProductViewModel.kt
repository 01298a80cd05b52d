/*
 * Declares what the subscription product-change screen's view model exposes: one observable
 * ViewState plus callbacks for the user's actions. The UI reads the screen from that state and
 * calls the callbacks, which are grouped by purpose (actions, BankID). ViewState holds the cart
 * details, the consent flags, the loading flags, the sheet on show and a pending Event.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import kotlinx.coroutines.flow.StateFlow
import java.io.File
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.cart.ConversionType
import se.lanvifen.target.data.remote.models.cart.PriceResponse
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.customer.engagement.components.Block

interface IChangeProductViewModel: IScreenViewModel, IEventViewModel, IAnalyticsViewModel, IBankIdViewModel, ILifecycleViewModel, IRefreshableViewModel {

    /**
     * The whole screen lives in this one immutable snapshot, so any change replaces the ViewState
     * rather than editing a field in place.
     */
    val viewState: StateFlow<ViewState>

    /* Actions */
    fun onEventConsumed()
    fun closeErrorClicked()
    fun onSelectSheetDismissed()
    fun cancelLoadingClicked()
    fun openIntegrityPolicyClicked()
    fun showTrafficConsentClicked()
    fun openTermsClicked()
    fun showTermsConsentClicked()
    fun closeTermsClicked()
    fun contractSummaryClicked()
    /**
     * Gets the checkbox's new checked value, not a toggle request.
     */
    fun trafficConsentCheckBoxClicked(checked: Boolean)
    fun termsConsentCheckBoxClicked(checked: Boolean)
    fun doneClicked()
    fun signButtonClicked()
    fun cancelBankIdClicked()

    /* BankId */
    fun onBankIdNotInstalled()

    /* Supporting types */

    data class ViewState(
        val msisdn: String = "",
        val changeSheet: ChangeSheet = ChangeSheet.None,
        val fullscreenLoading: Boolean = false,
        val loading: Boolean = false,
        val event: Event = Event.None,
        val state: State = State.NO_DATA,
        val termsConsent: Boolean = false,
        val trafficConsent: Boolean = false,
        val hideTrafficConsent: Boolean = false,
        val errorMessage: String? = null,
        val cartAddons: List<Block.Addons>? = null,
        val cartPrices: List<PriceResponse> = emptyList(),
        val cartProductName: String = "",
        val cartConversionType: ConversionType = ConversionType.UNKNOWN
    )

    /**
     * NO_DATA is ViewState's default, so a freshly built state reads as not yet loaded.
     */
    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    /**
     * ViewState holds a single ChangeSheet, so at most one sheet is shown at a time; None means no
     * sheet.
     */
    sealed class ChangeSheet {

        data object None: ChangeSheet()

        /**
         * Without arguments, shows the cart progress message with BankID signing off.
         */
        data class Loading(
            val text: TextData = TextData(
                R.string.product_change_subscription_cart_progress_message),
            val bankIdSigningEnabled: Boolean = false
        ): ChangeSheet()

        data class Error(val errorMessage: String): ChangeSheet()

        data object Terms: ChangeSheet()

        data object Done: ChangeSheet()
    }

    /**
     * The pending event sits in ViewState; None is the default and means nothing is pending.
     */
    sealed class Event {
        data object None: Event()

        /**
         * Carries the PDF as a File for the UI to open.
         */
        data class ShowPdf(val pdfFile: File): Event()

        data object Close: Event()
    }
}
