/*
 * Implements the same screen contract without a repository, filling the view state from MockedData
 * built with the given context. All changes stay in memory: tab clicks and updates copy into the
 * view state, and resets restore the MockedData values. Lifecycle callbacks and clicks do nothing.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class RemoteConfigSettingsViewModelCompose(context: Context) : IRemoteConfigSettingsViewModel {
    private val mockedData = MockedData(context)

    /**
     * Each read of eventFlow, screenName and topBarActions builds a new object, so nothing emitted
     * or set through them is kept between reads.
     */
    override val eventFlow: MutableSharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val screenName
        get() = mutableStateOf("")
    override val topBarActions
        get() = mutableStateOf(TopBarActions())
    private val _viewState = MutableStateFlow(IRemoteConfigSettingsViewModel.ViewState())
    override val viewState
        get() = _viewState.asStateFlow()

    init {
        // Both tabs have data from construction, unlike the repository-backed model, which waits
        // for its streams to emit after onStart.
        _viewState.update {
            it.copy(
                appFeatures = mockedData.appFeatures.appFeatures,
                appLinks = mockedData.appLinks.appLinks
            )
        }
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onClick(actionClick: IClickAction) {
    }

    override fun onTabClicked(tab: IRemoteConfigSettingsViewModel.Tab) {
        _viewState.update { it.copy(selectedTab = tab) }
    }

    override fun onAppFeatureReset() {
        // Reset reads mockedData again instead of a saved copy.
        _viewState.update {
            it.copy(
                appFeatures = mockedData.appFeatures.appFeatures
            )
        }
    }

    override fun onAppFeatureUpdated(appFeatures: AppFeatures) {
        // Writes directly to state, so the change shows at once and nothing is persisted.
        _viewState.update { it.copy(appFeatures = appFeatures) }
    }

    override fun onAppLinkReset() {
        _viewState.update { it.copy(appLinks = mockedData.appLinks.appLinks) }
    }

    override fun onAppLinkUpdated(appLinks: AppLinks) {
        _viewState.update { it.copy(appLinks = appLinks) }
    }
}
