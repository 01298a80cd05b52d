/*
 * Preview implementation of IAddonsViewModel that shows the add-ons from MockedData through the
 * real AddonsMapper, with a state that is always LOADED. Click, refresh and lifecycle methods do
 * nothing.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class AddonsViewModelCompose(context: Context) : IAddonsViewModel {

    private val mockedData =
        MockedData(context)
    private val mapper = AddonsMapper(context)

    /**
     * Each read builds a new flow and runs the mapper again, so no state is shared between reads.
     */
    override val viewState: StateFlow<IAddonsViewModel.ViewState>
        get() = MutableStateFlow(
            IAddonsViewModel.ViewState(
                state = IAddonsViewModel.State.LOADED,
                sections = mapper.mapSections(mockedData.engagements.broadbandDetails.addons ?: emptyList())
            )
        )

    override fun onClick(actionClick: IClickAction) {
    }

    /**
     * Each read returns a new flow with no events, and nothing ever emits to it.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override fun refresh() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }
}
