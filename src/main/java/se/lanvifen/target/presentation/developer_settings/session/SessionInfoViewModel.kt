/*
 * Backs the session info screen with the current session. The state is seeded from getSession()
 * during construction and read again on every onResume, so a session that changed while the screen
 * was away shows up when it comes back.
 */
package se.lanvifen.target.presentation.developer_settings.session

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.domain.use_case.session.GetSessionUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.developer_settings.session.ISessionInfoViewModel.ViewState

class SessionInfoViewModel(
    savedStateHandle: SavedStateHandle,
    observeSessionState: ObserveSessionStateUseCase,
    private val getSession: GetSessionUseCase,
) : SessionViewModel(observeSessionState), ISessionInfoViewModel {

    /**
     * If the saved state has no screenName entry, this falls back to an empty string, which init
     * then passes to setScreenName.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""

    private val _viewState = MutableStateFlow<ViewState>(ViewState(getSession()))
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
    }

    override fun onResume() {
        super.onResume()
        // update applies the copy to the current value atomically and replaces only session,
        // leaving any other ViewState fields as they were.
        _viewState.update {
            it.copy(
                session = getSession()
            )
        }
    }

}
