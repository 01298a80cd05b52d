/*
 * Keeps the current session state in a StateFlow for screens, seeded synchronously from the use
 * case and then updated from its RxJava stream. Each emission is paired with the previous state
 * and handed to onSessionStateChanged, which subclasses may override; the flow only changes when
 * that base method runs. The remaining getters read the latest snapshot and answer false or null
 * when no session data is present.
 */
package se.lanvifen.target.presentation.base

import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.SessionStatePair
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

open class SessionViewModel(
    observeSessionStateUseCase: ObserveSessionStateUseCase
) : BaseViewModel() {

    /**
     * Optional.of needs the use case's current state to be non-null at construction.
     */
    private val _sessionState = MutableStateFlow(Optional.of(observeSessionStateUseCase.get()))
    val sessionState: StateFlow<Optional<SessionState>> = _sessionState

    /**
     * scan emits its seed first, so the handler runs once with the initial state and no previous;
     * after states A then B it receives (A, initial) and (B, A), and the subscription is disposed
     * with the view model.
     */
    init {
        // Pairs every emitted state with the one before it
        observeSessionStateUseCase()
                .scan(SessionStatePair(Optional.empty(), sessionState.value.get())) { previousState, current ->
                    SessionStatePair(Optional.ofNullable(previousState.current), current)
                }
            .defaultSchedulers()
            .subscribe(
                { sessionStatePair ->
                    onSessionStateChanged(sessionStatePair.current, sessionStatePair.previousValue.getOrNull())
                },
                { Timber.e(it, "Error while observing session state") }
            )
            .also { addDisposable(it) }
    }

    open fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        Timber.d("${javaClass.simpleName}:Session State changed")

        _sessionState.update { Optional.of(current) }
    }

    fun isBankId() = sessionState.value.getOrNull()?.session?.isBankId == true

    fun isEmail() = sessionState.value.getOrNull()?.session?.isEmailAuthenticator == true

    fun isLoggedIn() = sessionState.value.getOrNull()?.isLoggedIn() == true

    fun isAnonymously() = sessionState.value.getOrNull()?.isAnonymously() == true

    fun isFirmatecknare() = sessionState.value.getOrNull()?.isFirmatecknare() == true

    fun getSsn() = sessionState.value.getOrNull()?.session?.ssn

    val hasSSN: Boolean
        get() = !sessionState.value.getOrNull()?.session?.ssn.isNullOrEmpty()

    fun getName() = sessionState.value.getOrNull()?.session?.name

    fun getEmail() = sessionState.value.getOrNull()?.session?.email

    fun isTimeToRefreshToken() = sessionState.value.getOrNull()?.session?.oAuthToken?.isTimeToRefreshToken() == true

}
