/*
 * Implements INetworkSettingsViewModel with fixed content. The view state comes from running the
 * real NetworkSettingsMapper over MockedData's router info with no Wi-Fi link, so the Wi-Fi
 * section never gets a help row. Every callback does nothing.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class NetworkSettingsViewModelCompose(
    context: Context,
) : INetworkSettingsViewModel {
    private val mockedData = MockedData(context)
    private val mapper = NetworkSettingsMapper(context)

    /**
     * Each property here is a getter, so every read creates a new State or flow object rather than
     * returning a shared one.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Every read reruns mapper.map on the mocked response. isLoading is fixed at false, so the
     * sections show at once.
     */
    override val viewState: StateFlow<INetworkSettingsViewModel.ViewState>
        get() = MutableStateFlow(
            INetworkSettingsViewModel.ViewState(
                isLoading = false,
                sections = mapper.map(mockedData.engagements.routerInfo, null),
            ),
        )
    /**
     * A new, empty MutableSharedFlow, so collectors never receive a UiEvent.
     */
    override val eventFlow: SharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override fun onClick(actionClick: IClickAction) {
        // Do nothing
    }

    override fun onNetworkNameChanged() {
        // Do nothing
    }

    override fun onPasswordChanged() {
        // Do nothing
    }

    override fun onEventConsumed() {
        // Do nothing
    }

    override fun onStart() {
        // Do nothing
    }

    override fun onStop() {
        // Do nothing
    }

    override fun onResume() {
    }

    override fun onPause() {
    }
}
