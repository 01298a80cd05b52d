/*
 * Reads the selected call history entry from saved state under the key "callTransaction" and maps
 * it once into a Data view state. During construction it also sets the screen title from the
 * entry's usage type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryItems
import se.lanvifen.target.presentation.base.BaseViewModel

class CallHistoryDetailViewModel(
    savedStateHandle: SavedStateHandle,
    callHistoryDetailMapper: CallHistoryDetailMapper
) : BaseViewModel(), ICallHistoryDetailViewModel {

    private val _data = savedStateHandle.get<CustomerCallHistoryItems>("callTransaction")

    /**
     * Computed once at construction and never reassigned in this class.
     */
    private val _viewState = mutableStateOf<ICallHistoryDetailViewModel.ViewState>(
        ICallHistoryDetailViewModel.ViewState.Data(
            callHistoryDetailMapper.mapSections(_data)
        )
    )

    init {
        // When the entry or its type is missing, setScreenName is not called.
        _data?.type?.let {
            setScreenName(callHistoryDetailMapper.mapTitle(it))
        }
    }

    override val viewState: State<ICallHistoryDetailViewModel.ViewState>
        get() = _viewState

}
