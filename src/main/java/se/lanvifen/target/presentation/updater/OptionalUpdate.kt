package se.lanvifen.target.presentation.updater

/**
 * Whether to prompt comes from shouldPrompt, and declining is delegated to onDeclineUpdate.
 */
internal data class OptionalUpdate(
    override val priority: Int,
    val onStartUpdate: () -> Unit,
    val onDeclineUpdate: () -> Unit,
    override val shouldPrompt: Boolean
) : AppUpdate.Optional {

    override fun startUpdate() {
        onStartUpdate()
    }

    override fun declineUpdate() {
        onDeclineUpdate()
    }
}
