/*
 * Supplies the change-product screen with a view state built once, at construction, from
 * MockedData. The init block picks a replacement product, finds a mobile-voice cart item and its
 * MsisdnVoice configuration, and only when both exist pushes a SUCCESS state into _viewState. That
 * state carries the item's prices and name and any double-surf add-on. viewState exposes the flow
 * read-only, so the screen sees either that one update or the default state. The remaining
 * interface members never touch _viewState.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.cart.CartItemResponse
import se.lanvifen.target.data.remote.models.cart.ConfigurationResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.util.asGBFormat

class ChangeProductViewModelCompose(context: Context) : IChangeProductViewModel {

    /**
     * Starts as the default ViewState, and only the init block replaces it.
     */
    private val _viewState = MutableStateFlow(IChangeProductViewModel.ViewState())

    override val viewState: StateFlow<IChangeProductViewModel.ViewState> = _viewState.asStateFlow()

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override val eventFlow: SharedFlow<Nothing>
        get() = MutableSharedFlow()

    override fun setDarkMode(isDarkMode: Boolean) { }

    override fun onStart() { }

    override fun onResume() { }

    override fun onPause() { }

    override fun onStop() { }

    override fun setInstallationId(installationId: String) { }

    override fun refresh() { }

    override fun cancelLoadingClicked() { }

    override fun doneClicked() { }

    override fun signButtonClicked() { }

    override fun cancelBankIdClicked() { }

    override fun contractSummaryClicked() { }

    override fun openTermsClicked() { }

    override fun closeTermsClicked() { }

    override fun closeErrorClicked() { }

    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState>
        get() = MutableStateFlow(IBankIdViewModel.BankIdSessionState.Idle)

    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) { }

    override fun onBankIdSessionStatePaused() { }

    override fun onBankIdNotInstalled() { }

    override fun showTermsConsentClicked() { }

    override fun termsConsentCheckBoxClicked(checked: Boolean) { }

    override fun showTrafficConsentClicked() { }

    override fun trafficConsentCheckBoxClicked(checked: Boolean) { }

    override fun openIntegrityPolicyClicked() { }

    override fun trackScreen() { }

    override fun trackAuthorized() { }

    override val screenName: MutableState<String>
        get() = mutableStateOf("")

    override fun trackWidgetInstalled() { }

    override fun onEventConsumed() { }

    override fun onSelectSheetDismissed() { }


    /**
     * Declared above the init block so that it is set before init reads it, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val mockedData = MockedData(context)

    init {
        val availableProducts = mockedData.engagements.availableReplacementProducts.availableProducts
        // Prefers the first product with double surf and otherwise falls back to the first
        // product. An empty list makes first() throw NoSuchElementException.
        val availableProduct = availableProducts.find { it.hasDoubleSurf() } ?: availableProducts.first()

        // For each cart group this takes its first mobile-voice item, or null, and then keeps only
        // the last group's result. If the last group has no such item the result is null even when
        // earlier groups have one, and an empty group list makes last() throw.
        val mobileVoiceItem =
            mockedData.cart.create.groups.map { group -> group.items.firstOrNull { it is CartItemResponse.SubscriptionMobileVoice } }
                .last() as? CartItemResponse.SubscriptionMobileVoice

        // Searches the item's configurations for the MsisdnVoice entry, and a null item or null
        // configuration list gives null.
        val msisdn =
            mobileVoiceItem?.configurations?.find { it is ConfigurationResponse.MsisdnVoice } as? ConfigurationResponse.MsisdnVoice

        // Unless both the voice item and its MsisdnVoice entry are found, the state stays at its
        // default.
        if (mobileVoiceItem != null && msisdn != null) {
            val prices = mobileVoiceItem.prices
            val name = mobileVoiceItem.name
            // Show the double surf benefit only when the chosen product offers it
            val addons = availableProduct.takeIf { it.hasDoubleSurf() }?.let { product ->
                listOf(
                    Block.Addons(
                        title = "Förmåner",
                        label = Label.Info("+" + (product.surf?.asGBFormat() ?: product.name)),
                        text = "Dubbel surf",
                        price = "0 kr/mån"
                    )
                )
            }

            // update applies the copy atomically. cartAddons is null, not an empty list, when the
            // chosen product lacks double surf, and msisdn comes from a string literal rather than
            // from the found configuration.
            _viewState.update {
                it.copy(
                    state = IChangeProductViewModel.State.SUCCESS,
                    msisdn = "46701740605",
                    cartPrices = prices,
                    cartAddons = addons,
                    cartProductName = name
                )
            }
        }
    }
}
