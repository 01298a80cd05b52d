/*
 * Preview implementation of the detail view model that needs no saved state. It takes the first
 * MockedData entry of the chosen usage type and maps it with the same mapper as the real view
 * model. Every getter builds a new State or flow on each read, so the values stay fixed: no
 * loader, an empty screen name, default top bar actions and an event flow that nothing emits into.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import se.lanvifen.target.data.remote.models.customer.usages.UsageType
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class CallHistoryDetailViewModelCompose(
    context: Context,
    private val usageType: UsageType = UsageType.CALL,
) : ICallHistoryDetailViewModel {

    private val callHistoryDetailMapper = CallHistoryDetailMapper(context)

    private val mockedData = MockedData(context)

    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)

    override val screenName: State<String>
        get() = mutableStateOf("")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())


    /**
     * Recomputed on every access, so the mocked data is searched and mapped again each time the
     * state is read.
     */
    override val viewState: State<ICallHistoryDetailViewModel.ViewState>
        get() {
            // If no mocked item has this type, data is null and every row shows "-".
            val data = mockedData.usages.callHistory.callTransaction?.items?.firstOrNull {
                it.type == usageType
            }

            val mappedSections = callHistoryDetailMapper.mapSections(data)

            return mutableStateOf(
                ICallHistoryDetailViewModel.ViewState.Data(mappedSections)
            )
        }
}
