/*
 * Reacts to each SessionState by first passing the user id and login flag to the view model's use
 * cases, then rewriting the view state's session type and action. A logged-in session that is not
 * an email authenticator starts a user-info refresh, hands the result to viewModel.addToDisposable
 * and returns early. Every other case falls through to set hasHandledSession to true.
 */
package app.main

import kotlinx.coroutines.flow.update
import se.landetor.app.presentation.main.ILandetorMainViewModel
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.refactor.RxHelper

class SessionStateConsumer(val viewModel: LandetorMainViewModel) : vi.g_2 {

    override fun accept(o: Any?) {
        val state = o as SessionState
        viewModel.setUserIdUseCase.invoke(state.session?.userId)
        viewModel.setUserLoggedInUseCase.invoke(state.isLoggedIn)
        // A null session or session state gives UNAUTHORIZED, and a null action counts as SYSTEM,
        // so a logged-out state still yields a complete view state.
        viewModel.viewStateFlow.update { current ->
            val type = state.session?.state?.let { LandetorMainViewModel.toSessionType(it) }
                ?: ILandetorMainViewModel.SessionType.UNAUTHORIZED
            val action = when (state.session?.action) {
                Session.Action.USER -> ILandetorMainViewModel.SessionAction.USER
                Session.Action.SYSTEM -> ILandetorMainViewModel.SessionAction.SYSTEM
                null -> ILandetorMainViewModel.SessionAction.SYSTEM
            }
            current.copy(sessionType = type, sessionAction = action)
        }
        if (state.isLoggedIn) {
            val session = state.session
            if (session != null && !session.isEmailAuthenticator) {
                val refresh = RxHelper.defaultSchedulers(
                    viewModel.refreshUserInfoUseCase.invoke(viewModel.hasHandledSession)
                )
                val onComplete = UserInfoRefreshAction(viewModel, 2)
                val ignore = xi.h_2.d
                val observed = refresh.i(ignore, ignore, onComplete)
                viewModel.addToDisposable(bj.c_2(observed, 9).l())
                return
            }
        }
        if (!viewModel.hasHandledSession) {
            viewModel.hasHandledSession = true
        }
    }
}
