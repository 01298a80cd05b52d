/*
 * Drives the maintenance screen by building a view state from the stored maintenance entry (title,
 * description, an optional link button and a countdown to the first active condition's expiry) and
 * by posting a restart event when the screen should close. On start it runs three streams: one
 * reacts to maintenance and remote config updates, one refreshes both sources, and one ticks every
 * second to redraw the countdown. Every stream re-reads the entry through getMaintenance rather
 * than using the values it emits. UI events such as opening a link are kept inside the view state
 * and must be cleared with onEventConsumed.
 */
package se.lanvifen.target.presentation.maintenance

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.Maintenance
import se.lanvifen.target.data.local.entities.config.isEnabled
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.app_settings.GetMaintenanceUseCase
import se.lanvifen.target.domain.use_case.app_settings.ObserveMaintenanceUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshMaintenanceUseCase
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigChangesUseCase
import se.lanvifen.target.domain.use_case.remote_config.RefreshRemoteConfigUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateMaintenanceBypassedUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.optionals.getOrNull
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MaintenanceViewModel(
    private val getMaintenance: GetMaintenanceUseCase,
    private val refreshMaintenance: RefreshMaintenanceUseCase,
    private val observeMaintenance: ObserveMaintenanceUseCase,
    private val refreshRemoteConfig: RefreshRemoteConfigUseCase,
    private val observeRemoteConfigChanges: ObserveRemoteConfigChangesUseCase,
    private val updateBypassedUseCase: UpdateMaintenanceBypassedUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val brandRepository: BrandRepository
) : BaseViewModel(), IMaintenanceViewModel {

    /**
     * Read again on every access and may be null; it is passed to the condition and enabled checks
     * as is.
     */
    private val appVersion get() = brandRepository.appVersion.value.getOrNull()

    /**
     * Starts from the default ViewState and changes only through update, so each copy below keeps
     * any field it does not set.
     */
    private val _viewState = MutableStateFlow(IMaintenanceViewModel.ViewState())

    private fun currentMaintenance(): Maintenance? {
        return getMaintenance()
    }

    init {
        updateViewState()
    }

    /**
     * Formats a duration by its largest non-zero unit. For example, 3,725,000 ms gives hours 1,
     * minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so 01:02:05, while 125,000 ms gives 02:05 and
     * 9,000 ms gives 09. Negative or sub-second durations fall to the seconds branch.
     */
    private fun toCountdown(duration: Duration): String {
        val hours = duration.toLong(DurationUnit.HOURS)
        val minutes = duration.toLong(DurationUnit.MINUTES) % 60
        val seconds = duration.toLong(DurationUnit.SECONDS) % 60
        return when {
            hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
            else -> String.format("%02d", seconds)
        }
    }

    private fun updateViewState() {
        val maintenance = currentMaintenance()
        // Takes the expiresIn, in milliseconds, of the first condition that is active for this app
        // version and has one. No entry, no active condition or no expiry leaves the countdown
        // null.
        val countdownTitle = maintenance?.conditions
            ?.filter { it.isActive(appVersion) }
            ?.mapNotNull { it.expiresIn }
            ?.firstOrNull()
            ?.let { expiresIn -> toCountdown(expiresIn.toDuration(DurationUnit.MILLISECONDS)) }

        // Title and description fall back to the values already in the state when the entry lacks
        // them. Every other empty-state field comes fresh from the EmptyStateModel.Maintenance
        // preset.
        _viewState.update {
            it.copy(
                countdown = countdownTitle?.let { TextData(text = it) },
                emptyStateModel = EmptyStateModel.Maintenance.copy(
                    title = maintenance?.title?.let { title ->
                        TextData(text = title)
                    } ?: it.emptyStateModel.title,
                    description = maintenance?.description?.let { description ->
                        TextData(text = description)
                    } ?: it.emptyStateModel.description,
                    button = maintenance?.ctaText?.let { ctaText ->
                        maintenance.ctaLink?.let { link ->
                            if (ctaText.isNotEmpty() && link.isNotEmpty()) {
                                // A button exists only when ctaText and ctaLink are both present
                                // and non-empty. Pressing it puts an OpenBrowser event with the
                                // link into the view state instead of opening anything directly.
                                ButtonModel(
                                    text = TextData(text = ctaText),
                                    leftIcon = Icons.ArrowSquare.data,
                                    size = ButtonModel.Size.Large,
                                    onClick = {
                                        _viewState.update { state ->
                                            state.copy(event = IMaintenanceViewModel.Event.OpenBrowser(link))
                                        }
                                    }
                                )
                            } else null
                        }
                    }
                )
            )
        }
    }

    /**
     * The bypass flag is stored before the restart event is posted.
     */
    override fun bypass() {
        updateBypassedUseCase(true)
        postEvent(UiEvent.RestartApp)
    }

    override val viewState: StateFlow<IMaintenanceViewModel.ViewState> get() = _viewState.asStateFlow()

    /**
     * Resets the event to None, so an OpenBrowser event held in the state is not handled twice.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IMaintenanceViewModel.Event.None) }
    }

    override fun onStart() {
        super.onStart()
        // Each emission from either source is only a trigger, because the map after
        // defaultSchedulers replaces it with a fresh read of the current maintenance.
        val maintenanceStateDisposable = (
            observeMaintenance()
                .mergeWith(
                    observeRemoteConfigChanges()
                        .map { Optional.ofNullable(currentMaintenance()) }
                        .onErrorResumeNext { error ->
                            Timber.e(error, "Remote Config stream failed, continuing without it.")
                            // Turns a remote config failure into completion of that branch alone,
                            // so the merged stream keeps delivering maintenance updates.
                            Flowable.empty()
                        }
                )
        ).defaultSchedulers()
            .map { Optional.ofNullable(currentMaintenance()) }
            .filter {
                // Passes only when an entry exists and is not enabled for this app version, which
                // posts a restart. A missing entry never triggers one.
                val maintenance = it.orElse(null)
                maintenance != null && !maintenance.isEnabled(appVersion)
            }
            .subscribe(
                {
                    postEvent(UiEvent.RestartApp)
                },
                { error ->
                    Timber.e(error, "Failed to observe for maintenance, continue without it.")
                }
            )

        addDisposable(maintenanceStateDisposable, LifecycleState.ON_START)

        // Both refreshes run merged, and each swallows its own error with onErrorComplete. So one
        // failing neither cancels the other nor reaches the error callback.
        addDisposable(
            (
                refreshMaintenance()
                    .onErrorComplete()
                    .mergeWith(refreshRemoteConfig().onErrorComplete())
            ).defaultSchedulers()
                .doFinally(MaintenanceViewModelRunnable(this, 0))
                .subscribe({ logRefreshCompleted() }, { error ->
                    Timber.e(error, "An unexpected error occurred during the refresh finalization.")
                }),
            LifecycleState.ON_START
        )

        // Ticks once a second, with the first tick after one second, and re-reads the maintenance
        // each time. The text shows whatever expiresIn the first active condition reports at that
        // tick, not a locally decremented value.
        val countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .map { Optional.ofNullable(currentMaintenance()) }
            .map { optional ->
                optional.orElse(null)?.conditions
                    ?.filter { it.isActive(appVersion) }
                    ?.mapNotNull { it.expiresIn }
                    ?.firstOrNull()
                    ?: 0L
            }
            .map {
                // Ends the countdown stream once nothing is left to expire
                if (it <= 0) {
                    // Throwing ends the interval, and the error callback then clears the
                    // countdown. Zero, negative or missing expiry therefore hides it until onStart
                    // runs again.
                    throw TimeoutException()
                }
                it
            }
            .map { expiresIn ->
                toCountdown(expiresIn.toDuration(DurationUnit.MILLISECONDS))
            }
            .doFinally(MaintenanceViewModelRunnable(this, 1))
            .subscribe(
                { countdownTitle ->
                    _viewState.update { it.copy(countdown = TextData(text = countdownTitle)) }
                },
                {
                    _viewState.update {
                        it.copy(countdown = null)
                    }
                })

        addDisposable(countdownDisposable, LifecycleState.ON_START)
    }

    override fun trackScreen() {
        // Reports the screen under the name maintenance, with null as the second argument.
        trackScreen.invoke(ScreenView("maintenance", null))
    }

    companion object {
        /**
         * Posts a restart when the entry exists but is not enabled for this app version, and
         * otherwise rebuilds the view state. A null entry takes the rebuild path.
         */
        @JvmStatic
        fun checkMaintenanceOnStart(model: MaintenanceViewModel) {
            val maintenance = model.currentMaintenance()
            if (maintenance != null && !maintenance.isEnabled(model.appVersion)) {
                model.postEvent(UiEvent.RestartApp)
            } else {
                model.updateViewState()
            }
        }

        /**
         * Same check and outcome as checkMaintenanceOnStart, applied to the given model.
         */
        @JvmStatic
        fun checkMaintenanceOnRefresh(model: MaintenanceViewModel) {
            val maintenance = model.currentMaintenance()
            if (maintenance != null && !maintenance.isEnabled(model.appVersion)) {
                model.postEvent(UiEvent.RestartApp)
            } else {
                model.updateViewState()
            }
        }

        private fun logRefreshCompleted() { Timber.d("Maintenance and Remote Config refresh completed.") }
    }
}
