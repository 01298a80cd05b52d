/*
 * Runs the service screen. At creation it reads screenName and hardwareType from SavedStateHandle,
 * picks a title and fills the view state with the mapper's fixed sections. A Service click looks
 * up the engagement service URL and asks BuildUrlWithNonceUseCase to add a nonce. The result goes
 * to openUrlState. If that call fails, the plain URL is published instead, so the link still
 * opens. The subscription is handed to addDisposable. trackScreen reports a fixed name together
 * with the top-level screen name.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import timber.log.Timber

import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.Event
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers

class ServiceViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val mapper: ServiceMapper,
    private val buildUrlWithNonceUseCase: BuildUrlWithNonceUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
) : BaseViewModel(), IServiceViewModel {

    /**
     * If a key is missing, this falls back to an empty name, and the next line falls back to
     * HardwareType.UNKNOWN.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    private val _hardwareType: HardwareType = savedStateHandle["hardwareType"] ?: HardwareType.UNKNOWN

    /**
     * The state starts as NoData, but init calls refresh, which replaces it with Data right away.
     */
    private val _viewState: MutableState<IServiceViewModel.ViewState> = mutableStateOf(IServiceViewModel.ViewState.default)
    private val _openUrlState: MutableLiveData<Event<String>> = MutableLiveData()

    override val openUrlState: LiveData<Event<String>> get() = _openUrlState

    override val viewState: State<IServiceViewModel.ViewState> get() = _viewState

    /**
     * Both saved values are declared above this block, so they are already set when getScreenName
     * reads them. Kotlin runs property initializers and init blocks in the order they appear.
     */
    init {
        setScreenName(getScreenName(context))
        refresh()
    }

    /**
     * WATCH and PHONE get a fixed title from resources. Any other type, such as UNKNOWN, uses the
     * saved screenName, which may be an empty string.
     */
    private fun getScreenName(context: Context): String {
        return when (_hardwareType) {

            HardwareType.WATCH -> context.getString(R.string.product_service_title_watch)
            HardwareType.PHONE -> context.getString(R.string.product_service_title_phone)
            else -> _screenName
        }
    }

    /**
     * Returns null if the use case returns null or has no engagement links, and then a click does
     * nothing.
     */
    private fun getAppLinks(): AppLinks.Engagement? {
        return getLinksUseCase.invoke()?.engagement
    }

    private fun openDeepLink(targetUrl: String?) {
        // A null or empty URL starts no request and emits no event.
        if (targetUrl.isNullOrEmpty()) return
        // If the request succeeds, the URL with the nonce is emitted. If it fails, targetUrl
        // itself is emitted unchanged.
        addDisposable(
            buildUrlWithNonceUseCase.invoke(targetUrl, true).defaultSchedulers()
                .subscribe(
                    { url -> _openUrlState.value = Event(url) },
                    { _openUrlState.value = Event(targetUrl) }
                )
        )
    }

    override fun onClick(actionClick: IClickAction) {
        Timber.d("onClick: $actionClick")
        // The when has no else branch, so any action other than Service is only logged.
        when (actionClick) {
            is IServiceViewModel.ClickAction.Service -> openDeepLink(getAppLinks()?.serviceUrl)
        }
    }

    /**
     * Hides the full-screen loader and rebuilds the sections synchronously. Nothing here can fail,
     * so refresh always leaves the state as Data.
     */
    override fun refresh() {
        setFullscreenLoader(false)
        _viewState.value = IServiceViewModel.ViewState.Data(mapper.mapSections())
    }

    override fun trackScreen() {
        // The name is the same for every hardware type, even though the title above changes with
        // the type.
        val name = "service_repair"
        val screenView = ScreenView(name, getTopLevelScreenName.invoke())
        trackScreen(screenView)
    }

}
