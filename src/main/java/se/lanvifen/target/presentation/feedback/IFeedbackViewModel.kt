/*
 * Defines the feedback screen contract: an observable ViewState holding a loading flag, the load
 * outcome and the loaded form, plus a theme-dependent load call and start/stop hooks.
 */
package se.lanvifen.target.presentation.feedback

import com.usabilla.sdk.ubform.sdk.form.FormClient

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel

interface IFeedbackViewModel : IEventViewModel, IScreenViewModel {

    data class ViewState(
        val loading: Boolean = false,
        val state: State = State.NO_DATA,
        val form: FormClient? = null,
    )

    val viewState: StateFlow<ViewState>

    fun loadForm(systemInDarkTheme: Boolean)
    fun onStart()
    fun onStop()

    enum class State {
        /**
         * Also set again at the start of every loadForm call.
         */
        NO_DATA,
        ERROR,
        SUCCESS
    }

}
