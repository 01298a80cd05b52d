/*
 * Supplies the about screen's view state: on start it gathers app version, device model, OS
 * version, app id, connection type and logging availability into one immutable ViewState.
 * Clipboard requests travel as an event field inside that state until onEventConsumed clears it,
 * while navigation to logging goes through postEvent. Every state change uses a compareAndSet
 * retry loop, so concurrent writers cannot overwrite each other's fields.
 */
package se.lanvifen.target.presentation.about

import android.os.Build
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.optionals.getOrNull
import javax.inject.Inject
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.toTitleCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.util.orDash

@HiltViewModel
class AboutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val brandRepository: BrandRepository,
    private val getAppFeatures: GetAppFeaturesUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : BaseViewModel(),
    IAboutViewModel {

    /**
     * Falls back to an empty string when the saved state has no screenName entry.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _viewState: MutableStateFlow<IAboutViewModel.ViewState> = MutableStateFlow(IAboutViewModel.ViewState())

    override val viewState: StateFlow<IAboutViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
    }

    private fun getConnectionName(): String = brandRepository.connectionType.value.getOrNull().orDash()

    private fun getAppIdName(): String = brandRepository.appId.value.getOrNull().orDash()

    private fun getDeviceCodename(): String = when(Build.VERSION.SDK_INT) {
        Build.VERSION_CODES.O -> "Android 8.0, Oreo"
        Build.VERSION_CODES.O_MR1 -> "Android 8.1, Oreo"
        Build.VERSION_CODES.P -> "Android 9, Pie"
        else -> "Android ${Build.VERSION.RELEASE}"
    }

    private fun getAppVersion(): String = brandRepository.appVersion.value.getOrNull().orDash()

    /**
     * The prefix check is case-sensitive: with manufacturer "abc", model "abc X1" returns "abc
     * X1", while model "X1" returns the title-cased manufacturer, a space and "X1".
     */
    private fun getModelName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "${manufacturer.toTitleCase()} $model"
        }
    }

    /**
     * For example, SDK_INT 28 yields "Android 9, Pie (Api Level 28)", while levels outside 26 to
     * 28 fall back to the release string.
     */
    private fun getOsVersionName(): String = "${getDeviceCodename()} (Api Level ${Build.VERSION.SDK_INT})"

    /**
     * A null features result or a missing about section counts as false, which leaves the LOGGING
     * flag to decide.
     */
    private fun getLoggingEnabled(): Boolean {
        return getAppFeatures()?.about?.loggingEnabled == true
                || isFeatureFlagEnabledUseCase(FeatureFlag.LOGGING)
    }

    override fun onStart() {
        super.onStart()

        // Retry until the state is replaced atomically.
        do {
            // Each pass copies the latest value, so fields such as event are kept; if another
            // writer changed the state before compareAndSet, the loop retries and calls the
            // getters again.
            val current = _viewState.value
        } while (!_viewState.compareAndSet(
                current,
                current.copy(
                    appVersionName = getAppVersion(),
                    modelName = getModelName(),
                    osVersionName = getOsVersionName(),
                    appIdName = getAppIdName(),
                    connectionName = getConnectionName(),
                    loggingEnabled = getLoggingEnabled()
                )
            )
        )
    }

    /**
     * The request is kept in the state rather than posted, and it stays there until
     * onEventConsumed replaces it with None.
     */
    override fun copyToClipboard(value: String) {
        do {
            val current = _viewState.value
        } while (!_viewState.compareAndSet(current, current.copy(event = IAboutViewModel.Event.CopyToClipboard(value))))
    }

    /**
     * Sends the fixed name "about_app" regardless of the screenName read from saved state.
     */
    override fun trackScreen() {
        trackScreen(
            ScreenView("about_app", null),
        )
    }

    override fun onLoggingClicked() {
        postEvent(UiEvent.Navigate(IAboutViewModel.Navigation.Logging))
    }

    override fun onEventConsumed() {
        do {
            val current = _viewState.value
        } while (!_viewState.compareAndSet(current, current.copy(event = IAboutViewModel.Event.None)))
    }
}
