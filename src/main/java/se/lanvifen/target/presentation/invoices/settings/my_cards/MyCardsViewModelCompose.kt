/*
 * Supplies the my-cards screen with a fixed state. At construction it fills the view state with
 * the payment methods from MockedData, built from the given context, and marks it SUCCESS. It
 * exposes that state read-only through viewState. Every user, lifecycle and tracking callback is
 * empty, so the state never changes after init.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards

import se.lanvifen.target.presentation.base.events.BaseEvent

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class MyCardsViewModelCompose(context: Context) : IMyCardsViewModel {
    /**
     * Each read builds a new state holding this fixed title.
     */
    override val screenName: MutableState<String>
        get() = mutableStateOf("Mina betalkort")
    /**
     * A new flow is made on every read, and nothing in this class emits to it.
     */
    override val eventFlow: MutableSharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val fullScreenLoaderVisible: MutableState<Boolean>
        get() = mutableStateOf(false)
    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Starts from the default ViewState and is replaced once, in init.
     */
    private val _viewState = MutableStateFlow(
        IMyCardsViewModel.ViewState()
    )
    private val mockedData = MockedData(context)
    override val viewState: StateFlow<IMyCardsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * These overrides do nothing, so clicks, results and lifecycle calls leave viewState as init
     * set it.
     */
    override fun removeCardClicked(message: String, id: String) {}
    override fun addCardClicked() {}
    override fun deletedCard(id: String) {}
    override fun onNetsResult(resultCode: Int, data: Intent?) {}
    override fun refresh() {}
    override fun closeSheet() {}
    override fun onEventConsumed() {}
    override fun onClick(actionClick: IClickAction) {}
    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun trackAuthorized() {}
    override fun trackScreen() {}
    override fun trackWidgetInstalled() {}

    /**
     * Runs after _viewState and mockedData are set, because Kotlin runs property initializers and
     * init blocks in source order; placed above them, it would read fields that are not yet
     * initialized.
     */
    init {
        _viewState.update {
            // SUCCESS shows the list.
            it.copy(state = IMyCardsViewModel.State.SUCCESS, cards = mockedData.payments.paymentMethods.items)
        }
    }
}
