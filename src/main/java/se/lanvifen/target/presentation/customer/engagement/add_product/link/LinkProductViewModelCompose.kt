/*
 * Provides an ILinkProductViewModel whose handlers all do nothing, so the view can be built
 * without use cases or saved state. Its viewState is never updated, so observers only ever see the
 * default ViewState. Input, button and sheet callbacks have no effect on what is shown.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.presentation.base.BaseViewModel

class LinkProductViewModelCompose(
    context: Context
) : BaseViewModel(), ILinkProductViewModel {

    private val _viewState = MutableStateFlow(ILinkProductViewModel.ViewState())
    override val viewState: StateFlow<ILinkProductViewModel.ViewState> = _viewState.asStateFlow()

    override fun refresh() {
        /* no-op */
    }

    override fun onEventConsumed() {
        /* no-op */
    }

    override fun onCodeChanged(value: String) {
        /* no-op */
    }

    override fun onFocusChanged() {
        /* no-op */
    }

    override fun resendCodeClicked() {
        /* no-op */
    }

    override fun validateButtonClicked() {
        /* no-op */
    }

    override fun closeErrorClicked() {
        /* no-op */
    }

    override fun onSheetDismissed() {
        /* no-op */
    }

}
