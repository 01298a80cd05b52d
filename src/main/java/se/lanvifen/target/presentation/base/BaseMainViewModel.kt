/*
 * Extends the session view model to decide how URLs open, to refresh the token on a timer while
 * started, and to publish consent dialog state. A single-thread scheduled executor runs the timer.
 * onStart replaces the executor if it was shut down, and onStop and onCleared shut it down.
 * Consent flags live in replaying shared flows, which RxJava callers receive as Flowables.
 */
package se.lanvifen.target.presentation.base

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.await
import se.lanvifen.target.data.local.entities.config.isAuthenticated
import se.lanvifen.target.data.local.entities.config.isEmbedded
import se.lanvifen.target.data.local.entities.config.isRelativePath
import se.lanvifen.target.data.local.entities.config.toAppLink
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase
import se.lanvifen.target.domain.use_case.auth.ValidateIdTokenUseCase
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

open class BaseMainViewModel(
    observeSessionStateUseCase: ObserveSessionStateUseCase,
    private val validateIdToken: ValidateIdTokenUseCase,
    private val refreshToken: RefreshAndSaveTokenUseCase,
    private val getDeepLinkUrl: BuildUrlWithNonceUseCase
) : SessionViewModel(observeSessionStateUseCase) {
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Replay of one lets a subscriber that arrives after the emit still get the latest started or
     * failed result.
     */
    private val consentDialogStarted = MutableSharedFlow<Boolean>(replay = 1)

    private val consentReadyToBeStarted = MutableSharedFlow<Boolean>(replay = 1)

    open fun onOpenBrowser(url: String, hasError: Boolean) {
    }

    // 4min45s in seconds
    private val defaultDelayInSeconds = 285L
    /**
     * 285 000 ms, used as the fallback first delay and as the fixed delay between all later runs.
     */
    private val defaultDelayInMillis = 285 * 1000L

    private val delayMarginInSeconds = 15L
    private val delayMarginInMilliseconds = 15 * 1000L

    private var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Returns false when this code does not handle the URL: it has no app link, it is embedded, or
     * it is an unauthenticated relative path. True means the browser was opened or a deep link
     * build was started.
     */
    fun openBrowser(url: String): Boolean {
        val urlWithScheme = url.toAppLink()
        if (urlWithScheme.isNullOrEmpty()) {
            return false
        }

        if (url.isEmbedded()) {
            return false
        }

        // Returns true at once; onOpenBrowser runs later from the subscription, which
        // addDisposable tracks.
        if (url.isAuthenticated()) {
            // Build deep link
            addDisposable(getDeepLinkUrl(urlWithScheme).defaultSchedulers().subscribe(
                {
                    onOpenBrowser(it, false)
                },
                {
                    // On failure, relative paths are dropped; other URLs open the plain app link
                    // with hasError true.
                    if (!url.isRelativePath()) {
                        // There was an error related to deep link builder, but try to open browser anyway
                        onOpenBrowser(urlWithScheme, true)
                    }
                }
            ))

            return true
        }

        if (url.isRelativePath()) {
            return false
        }

        onOpenBrowser(urlWithScheme, false)

        return true
    }

    // Refresh a margin before the token expires, else fall back to the default delay
    private fun getDelayInMillis(): Long {
        val tokenExpiresIn = getTokenExpiresIn()

        // The expiry is treated as milliseconds. For example, 60 000 gives a first delay of 45 000
        // ms, while 10 000 or null falls back to 285 000.
        return if (tokenExpiresIn != null && tokenExpiresIn > delayMarginInMilliseconds)
            tokenExpiresIn - delayMarginInMilliseconds
        else
            defaultDelayInMillis
    }

    private fun getTokenExpiresIn(): Long? {
        // Null when there is no session or token, which sends getDelayInMillis to the default.
        return sessionState.value.getOrNull()?.session?.oAuthToken?.getExpiresIn()
    }

    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)

        trackAuthorized()
    }

    override fun onStart() {
        super.onStart()

        startRepeatingTask()
    }

    override fun onStop() {
        super.onStop()

        stopRepeatingTask()
    }

    override fun onCleared() {
        super.onCleared()

        stopRepeatingTask()
    }

    private fun startRepeatingTask() {
        // A shut-down executor rejects new tasks, so a new one is needed after onStop.
        if (executor.isTerminated || executor.isShutdown) {
            executor = Executors.newSingleThreadScheduledExecutor()
        }

        // The first-run delay is computed once here; later runs repeat every 285 000 ms whatever
        // the token expiry.
        executor.scheduleWithFixedDelay(
            {
                // The executor thread only launches the coroutine; the work runs on IO in
                // viewModelScope, which is cancelled when the view model is cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // Refresh runs only after validation succeeds. Any exception is swallowed,
                        // so the next tick simply tries again.
                        validateIdToken().await()

                        refreshToken().await()
                        Timber.d("Token refreshed from repeating task")
                    } catch (ignored: Exception) {
                    }
                }
            }, getDelayInMillis(), defaultDelayInMillis,
            TimeUnit.MILLISECONDS
        )
    }

    private fun stopRepeatingTask() {
        if (!executor.isTerminated && !executor.isShutdown) {
            // By default, shutdown cancels pending periodic runs but lets a running tick finish.
            executor.shutdown()
        }
    }

    open fun onConsentDialogFailed() {
        // Emits on a private IO scope that the view model lifecycle does not cancel.
        scope.launch {
            consentDialogStarted.emit(false)
        }
    }

    open fun onConsentDialogInitialized() {
        scope.launch {
            consentDialogStarted.emit(true)
        }
    }

    open fun onConsentDialogReadyToBeStarted() {
        // Skips the emit once true is cached, so later calls have no effect.
        if (consentReadyToBeStarted.replayCache.firstOrNull() != true) {
            scope.launch {
                consentReadyToBeStarted.emit(true)
            }
        }
    }

    fun isConsentDialogStarted(): Flowable<Boolean> {
        // New subscribers first receive the replayed latest value.
        return consentDialogStarted.asFlowable()
    }

    fun isConsentReadyToBeStarted(): Flowable<Boolean> {
        return consentReadyToBeStarted.asFlowable()
    }
}
