package se.lanvifen.target.presentation.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent

/**
 * BaseViewModel which put the foundation for a working ViewModel.
 * Includes:
 *      - Exposed [State] objects, [fullScreenLoaderVisible], [screenName] and [topBarActions].
 *      - [screenName] is set after calling [setScreenName]
 *      - Methods for adding disposables.
 *      - Methods for updating the fullscreen loader
 *      - Methods for posting events and navigating back.
 */
open class BaseViewModel : ViewModel(), ILifecycleViewModel {

    /**
     * A disposable added with no lifecycle state stays here until onCleared. The other two
     * composites are emptied on onStop and onPause.
     */
    private val compositeDisposable = CompositeDisposable()
    private val startLifecycleCompositeDisposable = CompositeDisposable()
    private val resumeLifecycleCompositeDisposable = CompositeDisposable()

    /**
     * No replay and no buffer: an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val _eventFlow = MutableSharedFlow<BaseEvent>()
    open val eventFlow: SharedFlow<BaseEvent> = _eventFlow.asSharedFlow()

    private val _fullScreenLoaderVisible: MutableState<Boolean> = mutableStateOf(false)
    val fullScreenLoaderVisible: State<Boolean> get() = _fullScreenLoaderVisible

    private val _screenNameState: MutableState<String> = mutableStateOf("")
    open val screenName: State<String> get() = _screenNameState

    private val _topBarActions: MutableState<TopBarActions> = mutableStateOf(TopBarActions())
    open val topBarActions: State<TopBarActions> get() = _topBarActions

    /** Whether the View-based screens of the older version (eSIM activation) show their progress dialog. */
    val progressDialogLiveData = MutableLiveData<Boolean>()

    /** Errors for the View-based screens of the older version to show, each once. */
    val errorLiveData = MutableLiveData<Event<Throwable>>()

    var isDarkModeEnabled: Boolean = false

    var lifecycleState: LifecycleState? = null
        private set

    var isResumed = false

    var isStarted = false

    /**
     * Each composite is cleared and then disposed. A disposed composite disposes anything added to
     * it afterwards at once.
     */
    public override fun onCleared() {
        super.onCleared()
        resumeLifecycleCompositeDisposable.clear()
        resumeLifecycleCompositeDisposable.dispose()
        startLifecycleCompositeDisposable.clear()
        startLifecycleCompositeDisposable.dispose()
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    /**
     * Adds a disposable to the composite for clearing later. If no lifecycle state is given the disposable is only cleared
     * onCleared. Optional to give lifecycle state on wich the disposable should be cleared on the
     * corresponding underlying functions.
     *
     * @see [onPause]
     * @see [onStop]
     */
    fun addDisposable(disposable: Disposable, lifecycleState: LifecycleState? = null) {
        // A disposable goes into at most one composite. Null keeps it until onCleared, ON_START
        // until the next onStop, and ON_RESUME until the next onPause. Any other state stores it
        // nowhere.
        if (lifecycleState == null) {
            compositeDisposable.add(disposable)
        }
        when (lifecycleState) {
            LifecycleState.ON_START -> startLifecycleCompositeDisposable.add(disposable)
            LifecycleState.ON_RESUME -> resumeLifecycleCompositeDisposable.add(disposable)
            else -> Unit
        }
    }

    override fun onPause() {
        Timber.d("${javaClass.simpleName}:onPause called")
        lifecycleState = LifecycleState.ON_PAUSE
        isResumed = false
        // Only clear, not dispose, so the composite accepts new disposables after the next
        // onResume.
        resumeLifecycleCompositeDisposable.clear()
    }

    override fun onResume() {
        Timber.d("${javaClass.simpleName}:onResume called")
        lifecycleState = LifecycleState.ON_RESUME
        isResumed = true
    }

    override fun onStart() {
        Timber.d("${javaClass.simpleName}:onStart called")
        lifecycleState = LifecycleState.ON_START
        isStarted = true
    }

    override fun onStop() {
        Timber.d("${javaClass.simpleName}:onStop called")
        lifecycleState = LifecycleState.ON_STOP
        isStarted = false
        // Only clear, so subscriptions added after the next onStart are still tracked.
        startLifecycleCompositeDisposable.clear()
    }

    open fun setFullscreenLoader(visible: Boolean) {
        // The write runs on viewModelScope's main dispatcher, so the Compose state is only changed
        // from the main thread. After onCleared the scope is cancelled and the call does nothing.
        viewModelScope.launch {
            _fullScreenLoaderVisible.value = visible
        }
    }

    /**
     * Sets a new [screenName] for the current screen.
     */
    fun setScreenName(screenName: String) {
        _screenNameState.value = screenName
    }

    /**
     * Updates the state of [topBarActions].
     */
    fun setTopAppBarActions(topBarActions: TopBarActions) {
        _topBarActions.value = topBarActions
    }

    /**
     * Returns the receiver so it can end a subscribe chain, for example
     * `subscribe().addToDisposable(LifecycleState.ON_RESUME)`.
     */
    fun Disposable.addToDisposable(lifecycleState: LifecycleState? = null) : Disposable {
        addDisposable(this, lifecycleState)
        return this
    }

    /** The older version's form of [addDisposable]: kept until onCleared. */
    fun addToDisposable(disposable: Disposable) = addDisposable(disposable)

    open fun setInstallationId(installationId: String) {}

    open fun setDarkMode(isDarkMode: Boolean) {
        this.isDarkModeEnabled = isDarkMode
    }

    /**
     * Posts [UiEvent.NavigateBack] to [eventFlow].
     */
    fun postOnBackEvent() {
        // Launched so the caller does not suspend while a slow collector handles the event.
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.NavigateBack)
        }
    }

    open fun trackScreen() {
    }

    open fun trackAuthorized() {
    }

    fun postEvent(uiEvent: BaseEvent) {
        viewModelScope.launch {
            _eventFlow.emit(uiEvent)
        }
    }

    open fun trackWidgetInstalled() {
    }
}
