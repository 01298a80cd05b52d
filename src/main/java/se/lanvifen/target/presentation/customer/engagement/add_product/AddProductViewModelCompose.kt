/*
 * Provides a second IAddProductViewModel whose view state stays at its defaults. Every action
 * handler has an empty body, so the screen can be rendered without any use cases or network calls.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.presentation.base.BaseViewModel

class AddProductViewModelCompose(
    context: Context
) : BaseViewModel(), IAddProductViewModel {

    private val _viewState = MutableStateFlow(IAddProductViewModel.ViewState())

    override val viewState: StateFlow<IAddProductViewModel.ViewState> = _viewState.asStateFlow()

    override fun onMsisdnChanged(value: String) { }

    override fun onFocusChanged() { }

    override fun fetchCodeClicked() { }

    override fun refillClicked() { }

    override fun closeErrorClicked() { }

    override fun registerCardClicked() { }

    override fun closeRegisterCardClicked() { }

    override fun onSheetDismissed() { }

    override fun onEventConsumed() { }

}
