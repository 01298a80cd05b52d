/*
 * Declares what the session info screen reads: lifecycle, event and screen hooks from the base
 * interfaces, plus a state flow of ViewState.
 */
package se.lanvifen.target.presentation.developer_settings.session

import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel

interface ISessionInfoViewModel :
    IEventViewModel,
    IScreenViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<ISessionInfoViewModel.ViewState> {
    override val viewState: StateFlow<ISessionInfoViewModel.ViewState>


    /**
     * session defaults to null, so ViewState() with no argument carries no session.
     */
    data class ViewState(
        val session: Session? = null,
    )
}
