/*
 * Backs a developer screen that shows and edits the remote-config app features and app links kept
 * by AppSettingsRepository. While started, two repository streams push their latest values into
 * one ViewState flow, which also holds the selected tab. Edits are written to the repository and
 * reach the view only when the observed stream emits again. Resets send the data currently shown
 * back to the repository with the flag true and then ask it to refresh. The screen name is read
 * from saved state once, at construction.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.repository.AppSettingsRepository
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class RemoteConfigSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    observeSessionState: ObserveSessionStateUseCase,
    private val appSettingsRepository: AppSettingsRepository
) : SessionViewModel(observeSessionState), IRemoteConfigSettingsViewModel {

    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()

    /**
     * Starts on the app-features tab with only the tab set; features and links arrive from the
     * streams started in onStart.
     */
    private val _viewState = MutableStateFlow(
        IRemoteConfigSettingsViewModel.ViewState(IRemoteConfigSettingsViewModel.Tab.APP_FEATURES)
    )
    override val viewState: StateFlow<IRemoteConfigSettingsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
    }

    override fun onStart() {
        super.onStart()
        // Both subscriptions are registered under LifecycleState.ON_START, so their lifetime
        // follows the started state, and each onStart call subscribes anew.
        appSettingsRepository.observeAppFeatures().subscribe({ appFeatures ->
            _viewState.update { it.copy(appFeatures = appFeatures) }
        }, {
            Timber.e(it, "Error observing app features")
        }).let { addDisposable(it, LifecycleState.ON_START) }

        appSettingsRepository.observeAppLinks().defaultSchedulers().subscribe({ appLinks ->
            _viewState.update { it.copy(appLinks = appLinks) }
        }, {
            Timber.e(it, "Error observing app links")
        }).let { addDisposable(it, LifecycleState.ON_START) }
    }

    override fun onClick(actionClick: IClickAction) {
    }

    override fun onTabClicked(tab: IRemoteConfigSettingsViewModel.Tab) {
        // Only the tab changes; copy keeps the loaded features and links.
        _viewState.update { it.copy(selectedTab = tab) }
    }

    override fun onAppFeatureReset() {
        // Does nothing until features have been loaded, because the reset writes back the shown
        // object. Completable.defer builds the refresh call only when the update completes, so the
        // refresh always follows the write.
        _viewState.value.appFeatures?.let { data ->
            appSettingsRepository.updateAppFeatures(data, true)
                .andThen(Completable.defer { appSettingsRepository.refreshAppFeatures() })
                .let { it.defaultSchedulers() }
                .subscribe({ Timber.i("App features reset") }, { Timber.e(it, "Error resetting app features") })
                .let { addDisposable(it) }
        }
    }

    override fun onAppFeatureUpdated(appFeatures: AppFeatures) {
        // View state is not touched here; the new values appear once observeAppFeatures emits
        // them.
        appSettingsRepository.updateAppFeatures(appFeatures, false)
            .let { it.defaultSchedulers() }
            .subscribe({ Timber.i("App features updated") }, { Timber.e(it, "Error updating app features") })
            .let { addDisposable(it) }
    }

    override fun onAppLinkReset() {
        // Mirrors the features reset: it is skipped while appLinks is null, and the refresh is
        // deferred until the write completes.
        _viewState.value.appLinks?.let { data ->
            appSettingsRepository.updateAppLinks(data, true)
                .andThen(Completable.defer { appSettingsRepository.refreshAppLinks() })
                .let { it.defaultSchedulers() }
                .subscribe({ Timber.i("App links reset") }, { Timber.e(it, "Error resetting app links") })
                .let { addDisposable(it) }
        }
    }

    override fun onAppLinkUpdated(appLinks: AppLinks) {
        // As with features, the screen updates only through the observeAppLinks stream.
        appSettingsRepository.updateAppLinks(appLinks, false)
            .let { it.defaultSchedulers() }
            .subscribe({ Timber.i("App links updated") }, { Timber.e(it, "Error updating app links") })
            .let { addDisposable(it) }
    }
}
