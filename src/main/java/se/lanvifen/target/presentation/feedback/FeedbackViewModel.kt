/*
 * Backs a feedback screen built on a Usabilla form. Saved-state arguments give a screen name and
 * light and dark form ids; loadForm picks one by theme, and the ViewModel itself receives the load
 * callbacks that fill viewState. onStart launches collectors on Usabilla's shared flows so a
 * closing form navigates back, while onStop cancels them and drops the form. loading is true from
 * construction until a load callback fires.
 */
package se.lanvifen.target.presentation.feedback

import androidx.lifecycle.SavedStateHandle

import com.usabilla.sdk.ubform.Usabilla
import com.usabilla.sdk.ubform.UsabillaFormCallback
import com.usabilla.sdk.ubform.sdk.form.FormClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent

import timber.log.Timber

class FeedbackViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(),
    IFeedbackViewModel, UsabillaFormCallback {

    /**
     * Missing arguments fall back to an empty string, which is still passed on as a form id.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _lightFormId: String = savedStateHandle.get<String>("light_form_id") ?: ""
    private val _darkFormId: String = savedStateHandle.get<String>("dark_form_id") ?: ""

    /**
     * Not tied to viewModelScope, so its children are cancelled by hand in onStop and onCleared.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val _viewState = MutableStateFlow(IFeedbackViewModel.ViewState())
    override val viewState: StateFlow<IFeedbackViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
        _viewState.update {
            it.copy(loading = true)
        }
    }

    fun close() {
        postEvent(UiEvent.NavigateBack)
    }

    override fun onStart() {
        setUpCollectors()
    }

    override fun onStop() {
        // Cancels only the child jobs, so the scope stays usable for the next onStart.
        uiScope.coroutineContext.cancelChildren()
        _viewState.update {
            // Drops the FormClient when stopped; onStart does not reload it.
            it.copy(form = null)
        }
    }

    private fun setUpCollectors() {
        uiScope.launch {
            Usabilla.sharedFlowClosingForm.collectLatest {
                close()
            }
        }
        uiScope.launch {
            Usabilla.sharedFlowEntries.collectLatest { map ->
                Timber.d("Form components data: %s", map)
            }
        }
    }

    override fun loadForm(systemInDarkTheme: Boolean) {
        _viewState.update {
            it.copy(loading = true, state = IFeedbackViewModel.State.NO_DATA)
        }
        // Passing this routes the result to formLoadSuccess or formLoadFail.
        Usabilla.loadFeedbackForm(if (systemInDarkTheme) _darkFormId else _lightFormId, null, null, this)
    }

    override fun formLoadSuccess(form: FormClient) {
        _viewState.update {
            it.copy(loading = false, state = IFeedbackViewModel.State.SUCCESS, form = form)
        }
    }

    override fun formLoadFail() {
        _viewState.update {
            it.copy(loading = false, state = IFeedbackViewModel.State.ERROR)
        }
    }

    override fun mainButtonTextUpdated(text: String) {}

    override fun onCleared() {
        super.onCleared()
        uiScope.coroutineContext.cancelChildren()
    }
}
