package se.lanvifen.target.presentation.welcome

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * Inert model for the preview: it shows the default ViewState and every callback is a no-op.
 */
class WelcomeViewModelCompose : IWelcomeViewModel {
    override val eventFlow: SharedFlow<BaseEvent> = MutableSharedFlow()
    override val viewState: StateFlow<IWelcomeViewModel.ViewState> = MutableStateFlow(IWelcomeViewModel.ViewState())

    override fun onBackPressed() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onResume() {}

    override fun onPause() {}
}
