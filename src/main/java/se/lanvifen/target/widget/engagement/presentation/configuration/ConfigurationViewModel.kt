/*
 * Backs the engagement widget configuration screen. It streams the user's engagements from the
 * repository into the view state. When one is picked, it records an analytics click, binds that
 * engagement's msisdn to the widget id read from saved state, and then signals the screen to
 * finish. Each outcome reaches the screen as a UiEvent.Finish on the shared event flow: true only
 * after a binding, and false on cancel or when the engagement stream ends.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import android.appwidget.AppWidgetManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.lanvifen.target.analytics.flow.widget.WidgetFlow
import se.lanvifen.target.analytics.flow.widget.values.WidgetClickTextValues
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository

class ConfigurationViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: EngagementWidgetRepository,
    private val trackFlow: TrackFlowUseCase,
    isLoggedIn: IsLoggedInUseCase,
) : ViewModel(), IConfigurationViewModel {

    // Glance widget id, falling back to the platform app widget id
    private val _glanceId = (savedStateHandle.get<Int>("glanceId")
        ?: savedStateHandle.get<Int>("appWidgetId"))
        ?: AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * The login use case is invoked only here, so isLoggedIn keeps the status from when the view
     * model was created.
     */
    private val _viewState = MutableStateFlow(
        IConfigurationViewModel.ViewState(isLoggedIn = isLoggedIn())
    )
    override val viewState: StateFlow<IConfigurationViewModel.ViewState>
        get() = _viewState

    /**
     * With no replay or buffer, emit returns at once and the event is dropped when nothing is
     * collecting, so the screen must subscribe before events are posted.
     */
    private val _eventFlow = MutableSharedFlow<BaseEvent>()
    override val eventFlow: SharedFlow<BaseEvent>
        get() = _eventFlow.asSharedFlow()

    init {
        repository.getEngagements()
            .onEach { items ->
                _viewState.update { currentState ->
                    currentState.copy(engagements = items)
                }
            }
            .onCompletion {
                // This sits before catch, so it runs whether the stream ends normally or with an
                // error, and it closes the screen with a negative result in both cases.
                postEvent(UiEvent.Finish(false))
            }
            .catch {
                Timber.e(it)
            }
            .launchIn(viewModelScope)
    }

    override fun onCancelClicked() {
        Timber.d("On Cancel Clicked")
        postEvent(UiEvent.Finish(false))
    }

    override fun onItemClicked(item: EngagementWidgetItem) {
        Timber.d("Set selected engagement (${item.msisdn}) for widgetId {$_glanceId}")
        viewModelScope.launch {
            trackFlow(
                flow = WidgetFlow.click(
                    clickText = when {
                        // The branches are checked in order, so prepaid wins over every flag. The
                        // other flags are nullable and only true counts: for example, not prepaid
                        // with isSenior null and isStudent true gives the student value.
                        item.isPrepaid -> WidgetClickTextValues.MOBILE_TELEPHONY_PREPAID
                        item.isSenior == true -> WidgetClickTextValues.MOBILE_TELEPHONY_SUBSCRIPTION_SENIOR
                        item.isStudent == true -> WidgetClickTextValues.MOBILE_TELEPHONY_SUBSCRIPTION_STUDENT
                        item.isFamily == true -> WidgetClickTextValues.MOBILE_TELEPHONY_SUBSCRIPTION_FAMILY
                        else -> WidgetClickTextValues.MOBILE_TELEPHONY_SUBSCRIPTION
                    }
                )
            )
            // This runs after tracking finishes, so Finish(true) below is posted only after
            // updateWidget has returned for this glance id.
            withContext(Dispatchers.IO) {
                repository.updateWidget(
                    glanceId = _glanceId,
                    msisdn = item.msisdn,
                )
            }
            postEvent(UiEvent.Finish(true))
        }
    }

    /**
     * Launching keeps callers non-suspending, and each event is emitted in its own coroutine in
     * viewModelScope.
     */
    private fun postEvent(uiEvent: BaseEvent) {
        viewModelScope.launch {
            _eventFlow.emit(uiEvent)
        }
    }
}
