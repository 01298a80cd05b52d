/*
 * Drives the welcome screen with one state flow and a shown-once rule. The welcome button, the
 * back press, and a resume after the flag is set all call navigateBack. navigateBack stores the
 * seen flag and posts a NavigateBack event.
 */
package se.lanvifen.target.presentation.welcome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsWelcomeSeenUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent

class WelcomeViewModel(private val isWelcomeSeenUseCase: IsWelcomeSeenUseCase, private val updateIsWelcomeSeenUseCase: UpdateIsWelcomeSeenUseCase): BaseViewModel(), IWelcomeViewModel {

    override val viewState: StateFlow<IWelcomeViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * This is declared before init because init updates it, and initializers run in declaration
     * order.
     */
    private val _viewState: MutableStateFlow<IWelcomeViewModel.ViewState> = MutableStateFlow(IWelcomeViewModel.ViewState())

    init {
        // If the welcome model has no button, the safe call leaves it null and binds nothing.
        _viewState.update { prevState ->
            prevState.copy(
                emptyStateModel = prevState.emptyStateModel.copy(
                    button = prevState.emptyStateModel.button?.copy(
                        onClick = ::navigateBack
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        //This screen only should be showed once
        if (isWelcomeSeenUseCase()) navigateBack()
    }

    private fun navigateBack() {
        // The flag is saved before the event, so any later resume returns at once.
        updateIsWelcomeSeenUseCase.seen()
        postEvent(UiEvent.NavigateBack)
    }

    override fun onBackPressed() {
        navigateBack()
    }

}
