package ll

/**
 * The state that a wm.StateAwareView shows: roaming and enabled.
 */
data class StateAwareViewState(
    val roaming: Boolean,
    val enabled: Boolean
)
