/*
 * Backs the logging screen. It reads the log file's state through FileLoggingRepository on a
 * private IO coroutine scope and publishes it as a read-only ViewState flow. onResume refreshes
 * the logging flag, whether share and clear are available, and the file size. The click handlers
 * start or stop logging, clear the file, or emit a ShareFile event with the file path, app version
 * and device details. The view is expected to call onEventConsumed after handling that event,
 * which resets it to None.
 */
package se.lanvifen.target.presentation.about.logging

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.FileLoggingRepository
import se.lanvifen.target.data.util.extensions.toTitleCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.util.orDash

class LoggingViewModel(
    savedStateHandle: SavedStateHandle,
    private val fileLoggingRepository: FileLoggingRepository,
    private val brandRepository: BrandRepository,
    private val trackScreen: TrackScreenUseCase
) : BaseViewModel(), ILoggingViewModel {

    /**
     * If the saved state has no "screenName" entry, an empty string is used instead of null.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()
    /**
     * File work runs here, off the main thread. This scope is not viewModelScope, so its jobs are
     * only stopped by the cancel in onCleared.
     */
    private val fileLoggingScope = CoroutineScope(Dispatchers.IO)
    private val _viewState = MutableStateFlow(ILoggingViewModel.ViewState())
    override val viewState: StateFlow<ILoggingViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, file jobs still running would outlive the ViewModel.
        fileLoggingScope.cancel()
    }

    private fun getAppVersion(): String {
        // Unwraps the Optional held by appVersion; orDash supplies the text used when no version
        // is present.
        return brandRepository.appVersion.value.orElse(null).orDash()
    }

    private fun getDevice() = "Mobiltelefon"

    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The manufacturer is prefixed only when the model doesn't already start with it. For
        // example, manufacturer "samsung" and model "SM-G991B" give the toTitleCase form of
        // "samsung" followed by " SM-G991B".
        return if (model.startsWith(manufacturer)) model else "${manufacturer.toTitleCase()} $model"
    }

    override fun clearLogClicked() {
        fileLoggingScope.launch {
            // If no log file exists, nothing is cleared and the current flags stay unchanged.
            if (!fileLoggingRepository.exists()) return@launch
            fileLoggingRepository.clearLog()
            _viewState.update {
                it.copy(shareEnabled = false, clearLogEnabled = false, fileSize = 0)
            }
        }
    }

    override fun onEventConsumed() {
        _viewState.update { it.copy(event = ILoggingViewModel.Event.None) }
    }

    override fun onResume() {
        super.onResume()
        fileLoggingScope.launch {
            val logEnabled = fileLoggingRepository.isLoggingEnabled.value
            val logIsNotEmpty = !fileLoggingRepository.isLogEmpty()
            // Sharing needs a file that exists and has content; clearing only needs content.
            val shareEnabled = fileLoggingRepository.exists() && logIsNotEmpty
            val fileSize = fileLoggingRepository.size()
            // The values are gathered on the IO scope first, then the state update is posted to
            // viewModelScope.
            viewModelScope.launch {
                _viewState.update {
                    it.copy(
                        logEnabled = logEnabled,
                        shareEnabled = shareEnabled,
                        clearLogEnabled = logIsNotEmpty,
                        fileSize = fileSize
                    )
                }
            }
        }
    }

    override fun shareLogClicked() {
        fileLoggingScope.launch {
            if (!fileLoggingRepository.exists()) return@launch
            val event = ILoggingViewModel.Event.ShareFile(
                path = fileLoggingRepository.getFilePath().orEmpty(),
                appVersion = getAppVersion(),
                device = getDevice(),
                deviceModel = getDeviceModel(),
            )
            viewModelScope.launch {
                _viewState.update { it.copy(event = event) }
            }
        }
    }

    override fun startLoggingClicked() {
        // Reads the flag as currently shown and flips it. Shown as enabled stops logging,
        // otherwise logging starts. Both repository calls run on the caller's thread before the IO
        // refresh below.
        val logEnabled = _viewState.value.logEnabled
        if (logEnabled) {
            fileLoggingRepository.stopLogging()
        } else {
            fileLoggingRepository.startLogging()
        }
        fileLoggingScope.launch {
            val shareEnabled = fileLoggingRepository.exists()
            val fileSize = fileLoggingRepository.size()
            viewModelScope.launch {
                _viewState.update {
                    // The arguments are positional, so reordering ViewState's constructor
                    // parameters would change which fields receive event, false, the new logging
                    // flag and shareEnabled.
                    it.copy(it.event, false, !logEnabled, shareEnabled, fileSize = fileSize)
                }
            }
        }
    }

    override fun trackScreen() {
        trackScreen.invoke(ScreenView("logging", null))
    }
}
