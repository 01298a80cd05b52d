/*
 * Implements IAddonViewModel with fixed content built from MockedData, with no loading, events or
 * lifecycle handling. Every property getter builds a new object on each access. The view state
 * maps the first addon of the mocked broadband details through AddonMapper and marks it LOADED,
 * the screen name is empty, and the event flow has no emitter.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions

import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class AddonViewModelCompose(context: Context) : IAddonViewModel {

    private val mockedData = MockedData(context)
    private val addonMapper = AddonMapper(context)

    override val screenName: State<String>
        get() = mutableStateOf("")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Each access returns a separate MutableStateFlow that is never updated afterwards.
     */
    override val viewState: StateFlow<IAddonViewModel.ViewState>
        get() {
            return MutableStateFlow(
                IAddonViewModel.ViewState(
                    sections = addonMapper.mapSections(
                        mockedData.engagements.broadbandDetails.addons.orEmpty().firstOrNull()
                    ),
                    state = IAddonViewModel.State.LOADED
                )
            )
        }

    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    override fun onStart() = Unit

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onStop() = Unit

    /**
     * Refresh and the lifecycle callbacks do nothing, so the state never leaves LOADED.
     */
    override fun refresh() = Unit

}
