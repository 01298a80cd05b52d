/*
 * Implements INumbersViewModel with fixed data: two prepaid numbers and one postpaid number, shown
 * in the SUCCESS state. The data is written once in init, and every user action is an empty
 * method, so the view state never changes afterwards.
 */
package se.lanvifen.target.presentation.more.numbers

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class NumbersViewModelCompose(
    context: Context
) : INumbersViewModel {

    private val _viewState: MutableStateFlow<INumbersViewModel.ViewState> =
        MutableStateFlow(INumbersViewModel.ViewState())

    /**
     * Assigned once, so every read returns the same read-only flow over the fixed data.
     */
    override val viewState: StateFlow<INumbersViewModel.ViewState> =
        _viewState.asStateFlow()

    /**
     * The getter builds a new MutableSharedFlow on each access, so an emitter and a collector
     * never share an instance and no event gets through.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()
    /**
     * screenName and topBarActions also create a new state holder on every read, so a value
     * written to one read is not seen by the next.
     */
    override val screenName
        get() = mutableStateOf("More Screen")
    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    init {
        val prePaid = listOf(
            INumbersViewModel.Number(
                "2",
                "Exempel Bas Prepaid",
                "0701740605",
                null,
                true
            ),
            INumbersViewModel.Number(
                "3",
                "Exempel Bas Prepaid",
                "0701740605",
                "Mitt prepaid",
                true
            ),
        )
        val postPaid = listOf(
            INumbersViewModel.Number(
                "1",
                "Mobilabonnemang 10GB",
                "0701740606",
                "Min postpaid",
                true
            )
        )
        // Only the state and the two lists are changed, and fullscreenLoading keeps its default
        // from ViewState.
        _viewState.update {
            it.copy(
                state = INumbersViewModel.State.SUCCESS,
                prepaidNumbers = prePaid,
                postpaidNumbers = postPaid,
            )
        }
    }

    /**
     * This and all the handlers below do nothing, which keeps the screen fixed on the data set in
     * init.
     */
    override fun cancelLoadingSheetClicked() {
    }

    override fun cancelUnlinkClicked() {
    }

    override fun changeAliasClicked(number: INumbersViewModel.Number) {
    }

    override fun closeErrorClicked() {
    }

    override fun closeSelectSheetClicked() {
    }

    override fun confirmUnlinkClicked(number: INumbersViewModel.Number) {
    }

    override fun linkNumberClicked() {
    }

    override fun loginClicked() {
    }

    override fun onEventConsumed() {
    }

    override fun onSheetDismissed() {
    }

    override fun postpaidClicked(number: INumbersViewModel.Number) {
    }

    override fun prepaidClicked(number: INumbersViewModel.Number) {
    }

    override fun refresh() {
    }

    override fun removeNumberClicked(number: INumbersViewModel.Number) {
    }
}
