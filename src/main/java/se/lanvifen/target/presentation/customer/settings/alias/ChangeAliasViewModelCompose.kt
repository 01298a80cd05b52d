/*
 * Implements IChangeAliasViewModel with a fixed default ViewState and handlers that do nothing.
 * This lets ChangeAliasScreen be drawn without arguments, use cases or network calls, as the
 * preview lambdas do.
 */
package se.lanvifen.target.presentation.customer.settings.alias

import android.content.Context

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import se.lanvifen.target.presentation.base.BaseViewModel

class ChangeAliasViewModelCompose(
    context: Context
) : BaseViewModel(),
    IChangeAliasViewModel {

    private val _viewState = MutableStateFlow<IChangeAliasViewModel.ViewState>(IChangeAliasViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    override fun onAliasNameChanged(value: String) {
    }

    override fun onEventConsumed() {
    }

    override fun saveButtonClicked() {
    }
}
