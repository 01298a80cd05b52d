/*
 * A static IServiceViewModel that lets ServiceScreen render without the real dependencies. It
 * fills the view state once from ServiceMapper and stubs every other member. Clicks, refresh,
 * tracking and settings calls do nothing. The other state properties are getters that build a new
 * holder with a default value on each read, so their values never change and openUrlState never
 * emits.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import se.lanvifen.target.presentation.base.Event
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.base.events.BaseEvent

class ServiceViewModelCompose(
    context: Context,
) : IServiceViewModel {

    /**
     * This is the only state kept between reads. It starts as NoData and init sets it to Data.
     */
    private val _viewState = mutableStateOf<IServiceViewModel.ViewState>(IServiceViewModel.ViewState.default)
    private val mapper = ServiceMapper(context)

    /**
     * It uses the same mapper as ServiceViewModel, so it shows the same two sections the real
     * screen shows.
     */
    init {
        _viewState.value = IServiceViewModel.ViewState.Data(mapper.mapSections())
    }

    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun refresh() {}
    override fun onClick(actionClick: IClickAction) {}
    override fun setInstallationId(installationId: String) {}
    /**
     * Each read creates a new State object, so no caller sees a shared or changing value.
     */
    override val topBarActions: State<TopBarActions> get() = mutableStateOf(TopBarActions())
    override val eventFlow: SharedFlow<BaseEvent> get() = MutableSharedFlow()
    override val fullScreenLoaderVisible: State<Boolean> get() = mutableStateOf(false)
    override val screenName: State<String> get() = mutableStateOf("")
    override val viewState: State<IServiceViewModel.ViewState> get() = _viewState
    override fun setDarkMode(isDarkMode: Boolean) {}
    /**
     * Each read returns a new MutableLiveData with no value, so observers never receive a URL.
     */
    override val openUrlState: LiveData<Event<String>> get() = MutableLiveData()
    override fun trackWidgetInstalled() {}
}
