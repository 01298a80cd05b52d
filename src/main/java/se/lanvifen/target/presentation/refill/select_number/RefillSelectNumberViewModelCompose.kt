/*
 * Supplies a fixed IRefillSelectNumberViewModel that needs only a Context, with no session,
 * analytics or navigation. Its state is set once in init to SUCCESS, with the products from
 * MockedData and a fixed refilled number. Every callback does nothing, so the screen always shows
 * that one list.
 */
package se.lanvifen.target.presentation.refill.select_number

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel.State
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel.ViewState

class RefillSelectNumberViewModelCompose(
    context: Context,
) : IRefillSelectNumberViewModel {
    private val mockedData = MockedData(context)
    /**
     * Each read returns a new shared flow that nothing emits to, so collectors never receive
     * events.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()
    private val _viewState = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = _viewState
    /**
     * This getter and the two below build a new state on every read, so writes are not kept; for
     * example, screenName.value always reads back as an empty string.
     */
    override val screenName: MutableState<String>
        get() = mutableStateOf("")
    override val fullScreenLoaderVisible: MutableState<Boolean>
        get() = mutableStateOf(false)
    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override fun setInstallationId(installationId: String) = Unit

    init {
        // Set only here; because refresh and every other callback do nothing, this state never
        // changes afterward.
        _viewState.update {
            it.copy(
                state = State.SUCCESS,
                products = mockedData.settings.products.items,
                refilledMsisdn = "46701740605",
            )
        }
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun onLoginClicked() = Unit

    override fun refresh(pullToRefresh: Boolean) = Unit

    override fun trackScreen() = Unit

    override fun trackAuthorized() = Unit

    override fun trackWidgetInstalled() = Unit

    override fun setDarkMode(isDarkMode: Boolean) = Unit

    override fun onOtherNumberClicked() = Unit

    override fun onSelectNumberClicked(product: BaseProduct) = Unit

    override fun onGoToRefilledProductClicked() = Unit
}
