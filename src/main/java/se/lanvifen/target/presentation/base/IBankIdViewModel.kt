package se.lanvifen.target.presentation.base

import kotlinx.coroutines.flow.StateFlow

public interface IBankIdViewModel {

    /**
     * @see [BankIdSessionState]
     */
    public val bankIdStateSessionState: StateFlow<BankIdSessionState>

    /**
     * StateFlow skips values equal to the current one, so a repeated Confirmed with the same
     * sessionId does not notify again.
     */
    public sealed interface BankIdSessionState {
        public object Idle : BankIdSessionState
        public object AwaitingDeeplink : BankIdSessionState
        public data class Confirmed(val sessionId: String) : BankIdSessionState
        public object Mismatch : BankIdSessionState
    }

    /**
     * Called when [bankIdStateSessionState] holds a new state.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public fun onBankIdSessionStateChanged(state: BankIdSessionState)

    /**
     * Should be triggered when [bankIdStateSessionState] needs to be paused.
     */
    public fun onBankIdSessionStatePaused()

}
