package ll

/**
 * The state that a wm.StateAwareView shows: roaming and enabled.
 */
data class JsonReaderOptions(
    val roaming: Boolean,
    val enabled: Boolean
)
